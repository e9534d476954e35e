// Stand-in for the runtime's exception (the product maker's, served by no registry).
package lv.lu.mii.lx.runtime;

/** Thrown by L0_Var_2 when it is used while standing on no object. */
public class L0_Var_2_Exception extends Exception {

	public L0_Var_2_Exception(String message) {
		super(message);
	}
}
