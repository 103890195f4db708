/*
 * Holds one account's name, age and password as a mutable value object; getmm and getPassword
 * return the same field, and tostr joins all three fields with spaces.
 */
package pp;

public class std {
	private String name;
	private int age;
	private String mm;

	public std(String name, int age, String mm) {
		this.name = name;
		this.age = age;
		this.mm = mm;
	}

	std() {

	}

	public String getname() {
		return name;
	}

	public String getmm() {
		return mm;

	}

	public int getage() {
		return age;
	}

	public void setAge(int age) {
		this.age = age;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPassword(String mm) {
		this.mm = mm;
	}

	public String getPassword() {
		return mm;
	}

	public String tostr() {
		return name + " " + age + " " + mm;
	}

}
