/*
 * Inserts purchase order header rows into the purchaseorder table through Spring's BatchSqlUpdate,
 * which binds the ten named placeholders by the JDBC types declared in the constructor. A caller
 * builds one instance per data source and calls update for each row. Because the batch size is
 * one, each update call sends its row at once rather than waiting for flush.
 */
package com.zendebex.purchaseorder;

import java.sql.Types;

import javax.sql.DataSource;

import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.BatchSqlUpdate;

@SuppressWarnings("deprecation")
public class PurchaseOrderHeaderBatchInsert extends BatchSqlUpdate {
	/**
	 * Each :name placeholder must match a parameter declared in the constructor, or binding fails
	 * for that value.
	 */
	private static final String SQLInsertPOHeader = "INSERT INTO `appdb`.`purchaseorder`  " +           
			           "(`lotid`,`lotdescription`,`transactiondate`,`applicationid`,`world`,`country`,`state`,`amount`,`inputter`,`authoriser`)  " +
			           "VALUES(:lotid,:lotdescription,:transactiondate,:applicationid,:world,:country,:state,  :amount, :inputter , :authoriser ) ";
			
		/**
		 * Once the queue reaches this size, BatchSqlUpdate flushes it, so a value of one sends
		 * every row as a batch of one statement.
		 */
		private static int BATCH_SIZE = 1;

		public PurchaseOrderHeaderBatchInsert(DataSource dataSource) {
			super(dataSource, SQLInsertPOHeader);
			// Parameters are declared in the same order as the VALUES list, which matters when
			// values are passed by position.
			declareParameter(new SqlParameter("lotid", Types.INTEGER));
			declareParameter(new SqlParameter("lotdescription", Types.VARCHAR));
			declareParameter(new SqlParameter("transactiondate", Types.DATE));
			declareParameter(new SqlParameter("applicationid", Types.INTEGER));
			declareParameter(new SqlParameter("world", Types.INTEGER));
			declareParameter(new SqlParameter("country", Types.INTEGER));
			declareParameter(new SqlParameter("state", Types.INTEGER));
			declareParameter(new SqlParameter("amount", Types.FLOAT));
			declareParameter(new SqlParameter("inputter", Types.VARCHAR));
			declareParameter(new SqlParameter("authoriser", Types.VARCHAR));
			setBatchSize(BATCH_SIZE);
		}

}
