/*
 * Shared mutable state for one transformation instance; both fields are final references, so
 * callers change their contents in place rather than replacing them.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

/**
 * The transformation's global variables: the trace's indentation prefix and the depth it is built
 * from (see p2_4_1.L0_Func__resetIDENT).
 */
public class L0_GlobalVars {
	final StringBuilder elemVar___IDENTstr_ = new StringBuilder();
	final MutableLong elemVar___IDENTint_ = new MutableLong(0L);

	public L0_GlobalVars(ILxModelRepository repo) {
	}
}
