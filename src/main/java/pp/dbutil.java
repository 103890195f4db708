/*
 * Opens JDBC connections to a local MySQL database named pp, and closes a statement before its
 * connection.
 */
package pp;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;

public class dbutil {

	public static Connection con() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/pp", "pp", "pp");
	}

	public static void close(Connection con, PreparedStatement temp) throws Exception {
		temp.close();
		con.close();
	}

}
