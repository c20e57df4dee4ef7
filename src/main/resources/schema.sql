-- Schema of the aerodynamics workbench (aerodynamicssystems) and the refinery back office
-- (refinery, appowner, appdb): one table for each entity, columns named as its fields.
-- Load it with: mariadb -uroot < src/main/resources/schema.sql

CREATE DATABASE IF NOT EXISTS aerodynamicssystems;
CREATE DATABASE IF NOT EXISTS appdb;
CREATE DATABASE IF NOT EXISTS appowner;
CREATE DATABASE IF NOT EXISTS refinery;

CREATE TABLE IF NOT EXISTS aerodynamicssystems.aircraftinitializer (
  id INT AUTO_INCREMENT PRIMARY KEY,
  flightstartdate DATETIME,
  flightenddate DATETIME,
  flightid INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.aircraftpositionanalytics (
  id INT AUTO_INCREMENT PRIMARY KEY,
  earthtobodytransformid INT NOT NULL DEFAULT 0,
  stabilitytobodytransformid INT NOT NULL DEFAULT 0,
  finalxratioval FLOAT NOT NULL DEFAULT 0,
  finalyratioval FLOAT NOT NULL DEFAULT 0,
  finalzratioval FLOAT NOT NULL DEFAULT 0,
  finalstabilitycoefficient FLOAT NOT NULL DEFAULT 0,
  aircraftstabilitygradient FLOAT NOT NULL DEFAULT 0,
  failuretransactioncode VARCHAR(255),
  failuretransactionid INT NOT NULL DEFAULT 0,
  timeoffailure DATETIME,
  finalxval FLOAT NOT NULL DEFAULT 0,
  finalyval FLOAT NOT NULL DEFAULT 0,
  finalzval FLOAT NOT NULL DEFAULT 0,
  lastprocessupdatedtranscode VARCHAR(255),
  lastprocessupdatedtransdatetime DATETIME,
  lasttransactionid INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.aircraftstabilityfinalratiolimit (
  id INT AUTO_INCREMENT PRIMARY KEY,
  finalratioxval FLOAT NOT NULL DEFAULT 0,
  finalratioyval FLOAT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.angleofattack (
  id INT AUTO_INCREMENT PRIMARY KEY,
  angleofattackval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.bodyaxissystem (
  id INT AUTO_INCREMENT PRIMARY KEY,
  fuelid INT,
  cargoid INT,
  engineid INT,
  pressureid INT,
  propellerid INT,
  thrustid INT,
  regressionid INT,
  dragid INT,
  yawid INT,
  rollid INT,
  pitchid INT,
  centreofgravityid INT,
  angleofattackid INT,
  stallid INT,
  liftid INT
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.cargo (
  id INT AUTO_INCREMENT PRIMARY KEY,
  weight FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.centreofgravity (
  id INT AUTO_INCREMENT PRIMARY KEY,
  centreofgravityval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.drag (
  id INT AUTO_INCREMENT PRIMARY KEY,
  dragval INT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.earthaxissystem (
  id INT AUTO_INCREMENT PRIMARY KEY,
  fuelid INT,
  cargoid INT,
  engineid INT,
  pressureid INT,
  propellerid INT,
  thrustid INT,
  regressionid INT,
  dragid INT,
  yawid INT,
  rollid INT,
  pitchid INT,
  centreofgravityid INT,
  angleofattackid INT,
  stallid INT,
  liftid INT
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.earthtobodyratiolimit (
  id INT AUTO_INCREMENT PRIMARY KEY,
  xratioval FLOAT NOT NULL DEFAULT 0,
  yratioval FLOAT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.earthtobodytransform (
  id INT AUTO_INCREMENT PRIMARY KEY,
  earthaxissystemid INT,
  bodyaxissystemid INT,
  xaxisratioval DOUBLE,
  yaxisratioval DOUBLE,
  zaxisratioval DOUBLE
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.earthtobodytransformtmp (
  id INT AUTO_INCREMENT PRIMARY KEY,
  earthaxissystemid INT,
  bodyaxissystemid INT,
  xaxisratioval FLOAT,
  yaxisratioval FLOAT,
  zaxisratioval FLOAT
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.engine (
  id INT AUTO_INCREMENT PRIMARY KEY,
  engine1val FLOAT NOT NULL DEFAULT 0,
  engine2val FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.eod (
  id INT AUTO_INCREMENT PRIMARY KEY,
  frequency INT NOT NULL DEFAULT 0,
  eoddate DATETIME,
  ed VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.eodprocessed (
  id INT AUTO_INCREMENT PRIMARY KEY,
  eodprocesseddate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.fuel (
  id INT AUTO_INCREMENT PRIMARY KEY,
  fuelval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.lift (
  id INT AUTO_INCREMENT PRIMARY KEY,
  liftval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.pitch (
  id INT AUTO_INCREMENT PRIMARY KEY,
  pitchval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  elevatorval FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.pressure (
  id INT AUTO_INCREMENT PRIMARY KEY,
  pressureval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  angleofattack FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.propeller (
  id INT AUTO_INCREMENT PRIMARY KEY,
  propellerval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.regression (
  id INT AUTO_INCREMENT PRIMARY KEY,
  regressionval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.roll (
  id INT AUTO_INCREMENT PRIMARY KEY,
  rollval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  aileronval FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.stabilityaxissystem (
  id INT AUTO_INCREMENT PRIMARY KEY,
  fuelid INT,
  cargoid INT,
  engineid INT,
  pressureid INT,
  propellerid INT,
  thrustid INT,
  regressionid INT,
  dragid INT,
  yawid INT,
  rollid INT,
  pitchid INT,
  centreofgravityid INT,
  angleofattackid INT,
  liftid INT,
  stallid INT
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.stabilitytobodyratiolimit (
  id INT AUTO_INCREMENT PRIMARY KEY,
  xratioval FLOAT NOT NULL DEFAULT 0,
  yratioval FLOAT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.stabilitytobodytransform (
  id INT AUTO_INCREMENT PRIMARY KEY,
  stabilityaxissystemid INT,
  bodyaxissystemid INT,
  xaxisratioval DOUBLE,
  yaxisratioval DOUBLE,
  zaxisratioval DOUBLE
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.stabilitytobodytransformtmp (
  id INT AUTO_INCREMENT PRIMARY KEY,
  stabilityaxissystemid INT,
  bodyaxissystemid INT,
  xaxisratioval FLOAT,
  yaxisratioval FLOAT,
  zaxisratioval FLOAT
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.stall (
  id INT AUTO_INCREMENT PRIMARY KEY,
  stallval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.thrust (
  id INT AUTO_INCREMENT PRIMARY KEY,
  thrustval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS aerodynamicssystems.yaw (
  id INT AUTO_INCREMENT PRIMARY KEY,
  yawval FLOAT NOT NULL DEFAULT 0,
  xaxis FLOAT NOT NULL DEFAULT 0,
  yaxis FLOAT NOT NULL DEFAULT 0,
  zaxis FLOAT NOT NULL DEFAULT 0,
  rudderval FLOAT NOT NULL DEFAULT 0,
  axissystemflag VARCHAR(255),
  transactiondate DATETIME
);

CREATE TABLE IF NOT EXISTS appdb.purchaseorder (
  id INT AUTO_INCREMENT PRIMARY KEY,
  lotid INT NOT NULL DEFAULT 0,
  lotdescription VARCHAR(255),
  transactiondate DATETIME,
  applicationid INT NOT NULL DEFAULT 0,
  world INT NOT NULL DEFAULT 0,
  country INT NOT NULL DEFAULT 0,
  state INT NOT NULL DEFAULT 0,
  amount FLOAT NOT NULL DEFAULT 0,
  inputter VARCHAR(255),
  authoriser VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS appdb.purchaseorderdetail (
  id INT AUTO_INCREMENT PRIMARY KEY,
  purchaseorderid INT NOT NULL DEFAULT 0,
  itemid INT NOT NULL DEFAULT 0,
  itemdescription VARCHAR(255),
  price FLOAT NOT NULL DEFAULT 0,
  uomid INT NOT NULL DEFAULT 0,
  uomdescription VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS appowner.Instrument (
  id INT AUTO_INCREMENT PRIMARY KEY,
  instrumentcode VARCHAR(255),
  instrumentdescription VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS refinery.Applicationform (
  id INT AUTO_INCREMENT PRIMARY KEY,
  applicationdate DATETIME,
  partyid INT NOT NULL DEFAULT 0,
  instrumentid INT NOT NULL DEFAULT 0,
  expirydate DATETIME,
  budgetamount FLOAT NOT NULL DEFAULT 0,
  tenor INT NOT NULL DEFAULT 0,
  partyname VARCHAR(255),
  instrumentdescription VARCHAR(255),
  interestrate FLOAT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS refinery.Item (
  id INT AUTO_INCREMENT PRIMARY KEY,
  itemcode VARCHAR(255),
  itemdescription VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS refinery.Itemlot (
  id INT AUTO_INCREMENT PRIMARY KEY,
  itemlotcode VARCHAR(255),
  itemlotdescription VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS refinery.Party (
  id INT AUTO_INCREMENT PRIMARY KEY,
  partycode VARCHAR(255),
  partyname VARCHAR(255),
  partydescription VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS refinery.UnitOfMeasurement (
  id INT AUTO_INCREMENT PRIMARY KEY,
  unitofmeasurementcode VARCHAR(255),
  unitofmeasurementdescription VARCHAR(255)
);

-- Lookup data that no page adds
INSERT IGNORE INTO refinery.Itemlot (id, itemlotcode, itemlotdescription) VALUES
  (1, 'LOT-CRUDE', 'Crude oil lot'), (2, 'LOT-CHEM', 'Process chemicals lot'), (3, 'LOT-SPARE', 'Spare parts lot');
INSERT IGNORE INTO refinery.Item (id, itemcode, itemdescription) VALUES
  (1, 'CRUDE', 'Brent crude'), (2, 'CATALYST', 'Cracking catalyst'), (3, 'VALVE', 'Gate valve');
INSERT IGNORE INTO refinery.UnitOfMeasurement (id, unitofmeasurementcode, unitofmeasurementdescription) VALUES
  (1, 'BBL', 'Barrel'), (2, 'KG', 'Kilogram'), (3, 'EA', 'Each');
