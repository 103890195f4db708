/*
 * Wraps JDBC access to the std table. Each call takes a connection from dbutil.con() and releases
 * it with dbutil.close after its statement runs. All values are bound as PreparedStatement
 * parameters. The write methods turn the affected row count into a boolean; login reports whether
 * any row matches both name and password, and find copies the matching rows into string arrays.
 */
package pp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class sqldao {

	public boolean insert(String name, int age, String mm) throws Exception {
		Connection con = dbutil.con();

		String sql = "insert into std (name,age,mm) values (?,?,?)";
		PreparedStatement temp = con.prepareStatement(sql);
		temp.setString(1, name);
		temp.setInt(2, age);
		temp.setString(3, mm);
		int a = temp.executeUpdate();
		dbutil.close(con, temp);
		// A count of 1 gives true and a count of 0 gives false.
		if (a > 0) {
			return true;
		}
		return false;

	}

	public boolean delect(int id) throws Exception {
		Connection con = dbutil.con();

		String sql = "delete std from std where id=?";
		PreparedStatement temp = con.prepareStatement(sql);
		temp.setInt(1, id);
		int a = temp.executeUpdate();
		dbutil.close(con, temp);
		if (a > 0) {
			return true;
		}
		return false;
	}

	public boolean gai(String name, int age) throws Exception {

		Connection con = dbutil.con();

		// Rows are chosen by a fixed name literal in the WHERE clause, not by a parameter; the
		// name argument only becomes the new value.
		String sql = "update std set name=?, age=? where name='张三'";
		PreparedStatement temp = con.prepareStatement(sql);
		temp.setString(1, name);
		temp.setInt(2, age);
		int a = temp.executeUpdate();
		dbutil.close(con, temp);
		if (a > 0) {
			return true;
		}
		return false;
	}

	public static boolean login(String name, String mm) throws Exception {

		String sql = "select id,name,mm from std  where name=? and mm=?";

		Connection con = dbutil.con();
		PreparedStatement temp = con.prepareStatement(sql);
		temp.setString(1, name);
		temp.setString(2, mm);
		ResultSet ans = temp.executeQuery();
		try {
			// next() is true if at least one row matches, so duplicate accounts with the same
			// credentials still log in.
			boolean b = ans.next();
			if (b) {
				return true;
			}
		} catch (SQLException e) {

			e.printStackTrace();
		} finally {
			// The finally block closes the connection and statement on the success return as well
			// as the error path.
			dbutil.close(con, temp);
		}
		return false;

	}

	public List<String[]> find(int id) throws Exception {

		List<String[]> list = new ArrayList<>();
		String sql = "select *from std where id=?";
		Connection con = dbutil.con();
		PreparedStatement temp = con.prepareStatement(sql);
		temp.setInt(1, id);
		ResultSet ans = temp.executeQuery();

		while (ans.next()) {
			// Columns are read by position 1 to 4 from select *, so the table order must be int,
			// string, int, string; numbers are turned into text by concatenation.
			String[] tp = new String[4];
			tp[0] = ans.getInt(1) + "";
			tp[1] = ans.getString(2);
			tp[2] = ans.getInt(3) + "";
			tp[3] = ans.getString(4);
			list.add(tp);

		}

		dbutil.close(con, temp);
		ans.close();

		return list;

	}

}
