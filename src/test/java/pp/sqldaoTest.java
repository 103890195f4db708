/*
 * Checks that sqldao login, delete and change return false when no row matches.
 */
package pp;

import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

public class sqldaoTest {

	@Test
	void falseWhenNothingMatches() throws Exception {
		sqldao dao = new sqldao();
		dao.insert("bob", 30, "right");
		assertFalse(sqldao.login("bob", "wrong"));
		assertFalse(dao.delect(-1));
		dao.gai("bob", 30);// 先改掉所有张三
		assertFalse(dao.gai("bob", 30));
	}

}
