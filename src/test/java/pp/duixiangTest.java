/*
 * Tests the console menu by constructing duixiang with scripted input lines and captured output,
 * then checks the printed messages and the database rows. Rows are inserted through sqldao and
 * located with lastId, which reads the highest id in std. A test therefore finds its own row only
 * if nothing else inserts in between.
 */
package pp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

public class duixiangTest {

	// 运行菜单：每次读取只交出一行，如同用户逐行输入
	static String run(String... lines) throws Exception {
		Iterator<String> it = Arrays.asList(lines).iterator();
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Only the bulk read is supported. Each call hands over one line plus a newline, so no
		// read returns more than one line, and it returns -1 once the lines run out.
		System.setIn(new InputStream() {
			public int read() {
				throw new UnsupportedOperationException();
			}

			public int read(byte[] b, int off, int len) {
				if (!it.hasNext()) {
					return -1;
				}
				byte[] line = (it.next() + "\n").getBytes(StandardCharsets.US_ASCII);
				System.arraycopy(line, 0, b, off, line.length);
				return line.length;
			}
		});
		// Output is decoded as UTF-8 so the Chinese messages can be matched.
		System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
		try {
			new duixiang();
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return buf.toString(StandardCharsets.UTF_8);
	}

	static int lastId() throws Exception {
		Connection con = dbutil.con();
		PreparedStatement temp = con.prepareStatement("select max(id) from std");
		ResultSet ans = temp.executeQuery();
		ans.next();
		int id = ans.getInt(1);
		dbutil.close(con, temp);
		return id;
	}

	@Test
	void invalidChoiceShowsMenuAgain() throws Exception {
		String s = run("9", "6");
		// The error must come after output has started and before the last menu banner, proving
		// that the menu was shown again.
		assertTrue(s.indexOf("输入非法") > 0 && s.indexOf("输入非法") < s.lastIndexOf("*****欢迎*****"));
		// 非数字的选项、年龄和ID：每处都提示非法，程序不退出
		s = run("abc", "2", "n", "x", "3", "x", "4", "n", "x", "5", "x", "6");
		// A split limit of -1 keeps trailing empty parts, so the part count minus one is the
		// number of occurrences: five rejected inputs in this script.
		assertEquals(5, s.split("输入非法", -1).length - 1);
		assertTrue(s.contains("成功退出系统"));
	}

	@Test
	void add() throws Exception {
		String name = "add" + System.nanoTime();
		assertTrue(run("2", name, "30", "abc", "6").contains("添加成功"));
		assertTrue(sqldao.login(name, "abc"));
	}

	@Test
	void find() throws Exception {
		new sqldao().insert("alice", 30, "abc");
		int id = lastId();
		assertTrue(run("5", id + "", "6").contains("[" + id + ", alice, 30, abc]"));
	}

	@Test
	void change() throws Exception {
		new sqldao().insert("张三", 20, "x");
		int id = lastId();
		assertTrue(run("4", "lisi", "41", "6").contains("修改成功"));
		// Reads the inserted row by id and expects its name and number replaced while the password
		// x stays.
		assertEquals("[" + id + ", lisi, 41, x]", Arrays.toString(new sqldao().find(id).get(0)));
	}

	@Test
	void login() throws Exception {
		String name = "log" + System.nanoTime();
		new sqldao().insert(name, 30, "pw");
		// The first attempt uses a wrong password, so the failure message must come before the
		// success message.
		String s = run("1", name, "bad", name, "pw", "6");
		assertTrue(s.indexOf("登陆失败") > 0 && s.indexOf("登陆失败") < s.indexOf("恭喜你登陆成功"));
	}

	@Test
	void delete() throws Exception {
		new sqldao().insert("del", 30, "pw");
		int id = lastId();
		assertTrue(run("3", id + "", "6").contains("删除成功"));
		assertTrue(new sqldao().find(id).isEmpty());
	}

	@Test
	void exit() throws Exception {
		assertTrue(run("6").contains("成功退出系统"));
	}

}
