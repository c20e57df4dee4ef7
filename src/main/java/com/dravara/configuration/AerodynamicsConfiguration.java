/*
 * Reads JDBC settings from database.properties into a plain DataSource and builds a Hibernate JPA
 * entity manager factory that scans entities under one package. The static entityManagerFactory
 * helper holds the shared JPA setup, so another configuration can call it for a different package
 * with its own DataSource.
 */
package com.dravara.configuration;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;

/*
 * DataSource and EntityManagerFactory over the com.dravara entities.
 * The DAOs are handed the factory by its bean name; the application context builds it once and closes it.
 */
@Configuration
@PropertySource("classpath:database.properties")
public class AerodynamicsConfiguration {

	@Bean
	public DataSource dataSource(Environment environment) {
		// Environment.getProperty returns null for a key missing from the property sources, and
		// DriverManagerDataSource opens a new connection on each request without pooling.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(environment.getProperty("jdbc.url"),
				environment.getProperty("jdbc.username"), environment.getProperty("jdbc.password"));
		dataSource.setDriverClassName(environment.getProperty("jdbc.driver"));
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean aerodynamicsEntityManagerFactory(DataSource dataSource) {
		return entityManagerFactory(dataSource, "com.dravara");
	}

	public static LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource, String packageToScan) {
		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setDataSource(dataSource);
		factory.setPackagesToScan(packageToScan);
		factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
		Properties properties = new Properties();
		// The dialect is fixed to MariaDB 10.3 whatever jdbc.driver names.
		properties.setProperty("hibernate.dialect", "org.hibernate.dialect.MariaDB103Dialect");
		// ids are the tables' AUTO_INCREMENT columns
		properties.setProperty("hibernate.id.new_generator_mappings", "false");
		factory.setJpaProperties(properties);
		return factory;
	}
}
