package com.zendebex.configuration;

import com.dravara.configuration.AerodynamicsConfiguration;

import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;

/*
 * DataSource and EntityManagerFactory over the com.zendebex entities.
 * The DAOs are handed the factory by its bean name; the application context builds it once and closes it.
 */
@Configuration
@PropertySource("classpath:database.properties")
public class RefineryConfiguration {

	@Bean
	public DataSource dataSource(Environment environment) {
		// Same keys from the same database.properties as AerodynamicsConfiguration, so both
		// DataSources reach one database.
		DriverManagerDataSource dataSource = new DriverManagerDataSource(environment.getProperty("jdbc.url"),
				environment.getProperty("jdbc.username"), environment.getProperty("jdbc.password"));
		dataSource.setDriverClassName(environment.getProperty("jdbc.driver"));
		return dataSource;
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean refineryEntityManagerFactory(DataSource dataSource) {
		// Reuses the aerodynamics factory settings but scans only com.zendebex, so each factory
		// maps only its own package's entities.
		return AerodynamicsConfiguration.entityManagerFactory(dataSource, "com.zendebex");
	}
}
