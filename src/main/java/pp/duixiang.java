/*
 * Runs a console menu loop that maps numbered choices to login, insert, delete, update and lookup
 * on the std table through one sqldao instance. The loop lives in the constructor and normally
 * ends only when 6 is chosen, so constructing the object in main runs the whole session. Each
 * operation prompts on standard output and reads with a new Scanner over System.in. Numeric
 * prompts are checked with hasNextInt and return early on a non-number. Exceptions from the DAO
 * propagate out of the constructor to main's handler, which ends the session.
 */
package pp;

import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class duixiang {
	private static boolean duixiang;


	std[] stdlist = new std[2000];
	sqldao stdDao = new sqldao();
	Scanner sc = new Scanner(System.in);// 获取输入

	public duixiang() throws Exception {

		Scanner input = new Scanner(System.in);
		printMenu();// 设置菜单选项
		while(true) {
			int choice = 0;// 非数字同样按非法处理
			if (input.hasNextInt()) {
				choice = input.nextInt();
			} else {
				// The bad token must be consumed; otherwise hasNextInt would see it again on every
				// pass, and the loop would spin forever printing the error.
				input.next();
			}
			switch (choice) {// 设置功能选项

			case 1:
				log();// 选中登录
				break;
			case 2:
				add();// 选中添加

				break;
			case 3:
				delete();// 选中删除
				break;
			case 4:
				change();// 选中修改
				break;
			case 5: {
				find();
				break;
			}
			case 6:
				System.out.println("成功退出系统，欢迎再次光临！");
				// Returning leaves the constructor and so ends the session.
				return;
			default:
				System.out.println("输入非法");
				printMenu();
				break;
			}
			

		}

	}

	void printMenu() {
		System.out.println("*****欢迎*****");
		System.out.println("***用户登录1***");
		System.out.println("***增加数据2***");
		System.out.println("***删除数据3***");
		System.out.println("***修改数据4***");
		System.out.println("***查询数据5***");
		System.out.println("***退出系统6***");
	}

	void add() throws Exception {
		
		System.out.println("=====请输入你的账号====");
		sc = new Scanner(System.in);
		// nextLine reads the whole line, so account names may contain spaces.
		String name = sc.nextLine();
		

		System.out.println("=====请输入你的年龄====");
		sc = new Scanner(System.in);
		if (!sc.hasNextInt()) {
			System.out.println("输入非法");
			return;
		}
		// For example, typing 25 stores 25, while typing abc returns before the insert, so no row
		// is written.
		int age = sc.nextInt();
		

		System.out.println("=====请输入你的密码====");
		sc = new Scanner(System.in);
		String mm = sc.nextLine();
		

		stdDao.insert(name, age, mm);
		System.out.println("添加成功");
		
	}

	void delete() throws Exception {
		System.out.println("=====请输入你的ID====");
		sc = new Scanner(System.in);
		if (!sc.hasNextInt()) {
			System.out.println("输入非法");
			return;
		}
		int ID = sc.nextInt();

		boolean b = stdDao.delect(ID);
		// Nothing is printed when no row has that ID, because delect then returns false.
		if (b) {
			System.out.println("删除成功");
		}

	}

	void change() throws Exception {
		
		System.out.println("=====请输入你的账号====");
		sc = new Scanner(System.in);
		String name = sc.nextLine();

		System.out.println("=====请输入你的年龄====");
		sc = new Scanner(System.in);
		if (!sc.hasNextInt()) {
			System.out.println("输入非法");
			return;
		}
		int age = sc.nextInt();

		// gai returns true only when the update changed at least one row.
		boolean b = stdDao.gai(name, age);
		if (b) {
			System.out.println("修改成功");
		}

	}

	void find() throws Exception {
		System.out.println("=====请输入你的ID====");
		sc = new Scanner(System.in);
		if (!sc.hasNextInt()) {
			System.out.println("输入非法");
			return;
		}
		int ID = sc.nextInt();
		// The lookup is by id, so the list holds matching rows, and an empty result prints
		// nothing.
		List<String[]> list = stdDao.find(ID);

		for (int i = 0; i < list.size(); i++) {
			String[] str = list.get(i);
			System.out.println(Arrays.toString(str));

		}
	}

	void log() throws Exception {
		System.out.println("=====登陆界面====");
		while (true) {// 由于登陆时需要验证账号密码，所以这里需要用循环以获取正确登陆
			System.out.println("=====请输入你的账号====");
			sc = new Scanner(System.in);
			String name = sc.nextLine();

			System.out.println("=====请输入你的密码====");
			sc = new Scanner(System.in);
			String pwd = sc.nextLine();

			// login is static and is called on the class; the loop repeats until a name and
			// password pair matches, with no limit on attempts.
			boolean b = sqldao.login(name, pwd);
			if (b) {
				System.out.println("恭喜你登陆成功");
				break;
			}
			System.out.println("登陆失败，请重新登陆");
		}

	}

	public static void main(String[] args) {
		try {
			new duixiang();
		} catch (Exception e) {

			e.printStackTrace();
		}

	}
}
