/*
 * A Spring BatchSqlUpdate that inserts purchase order detail rows into appdb.purchaseorderdetail.
 * Its six named parameters carry declared JDBC types that drive binding: ids as INTEGER,
 * descriptions as VARCHAR and price as FLOAT.
 */
package com.zendebex.purchaseorder;

import java.sql.Types;

import javax.sql.DataSource;

import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.BatchSqlUpdate;

@SuppressWarnings("deprecation")
public class PurchaseOrderDetailBatchInsert extends BatchSqlUpdate {
	private static final String SQLInsertPODetail = "INSERT INTO `appdb`.`purchaseorderdetail`  " +           
			           "(purchaseorderid,itemid,itemdescription,price,uomid,uomdescription)  " +
			           "VALUES(:purchaseorderid,:itemid,:itemdescription,:price,:uomid,:uomdescription) ";
			
		/**
		 * Queued update calls are sent to the database automatically each time five accumulate.
		 * Any remainder waits for flush.
		 */
		private static int BATCH_SIZE = 5;

		public PurchaseOrderDetailBatchInsert(DataSource dataSource) {
			super(dataSource, SQLInsertPODetail);
			declareParameter(new SqlParameter("purchaseorderid", Types.INTEGER));
			declareParameter(new SqlParameter("itemid", Types.INTEGER));
			declareParameter(new SqlParameter("itemdescription", Types.VARCHAR));
			declareParameter(new SqlParameter("price", Types.FLOAT));
			declareParameter(new SqlParameter("uomid", Types.INTEGER));
			declareParameter(new SqlParameter("uomdescription", Types.VARCHAR));
			setBatchSize(BATCH_SIZE);
		}

}
