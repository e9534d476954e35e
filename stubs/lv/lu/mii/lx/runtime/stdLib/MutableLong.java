// Stand-in for the runtime's standard library (the product maker's, served by no registry).
package lv.lu.mii.lx.runtime.stdLib;

public class MutableLong {
	public long val;

	public MutableLong(long val) {
		this.val = val;
	}
}
