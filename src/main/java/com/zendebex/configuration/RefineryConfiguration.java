package com.zendebex.configuration;

import com.dravara.configuration.AerodynamicsConfiguration;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/*
 * DataSource and EntityManagerFactory over the com.zendebex entities.
 * Every DAO call builds a context from this class, so the factory is built once and shared.
 */
@Configuration
@PropertySource("classpath:database.properties")
public class RefineryConfiguration {

	private static EntityManagerFactory entityManagerFactory;

	@Bean
	public DataSource dataSource(Environment environment) {
		DriverManagerDataSource dataSource = new DriverManagerDataSource(environment.getProperty("jdbc.url"),
				environment.getProperty("jdbc.username"), environment.getProperty("jdbc.password"));
		dataSource.setDriverClassName(environment.getProperty("jdbc.driver"));
		return dataSource;
	}

	@Bean(destroyMethod = "")
	public EntityManagerFactory entityManagerFactory(DataSource dataSource) {
		synchronized (RefineryConfiguration.class) {
			if (entityManagerFactory == null) {
				entityManagerFactory = AerodynamicsConfiguration.buildEntityManagerFactory(dataSource, "com.zendebex");
			}
			return entityManagerFactory;
		}
	}
}
