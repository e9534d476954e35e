// Stand-in for the runtime's standard library (the product maker's, served by no registry): the
// transformation only creates it.
package lv.lu.mii.lx.runtime.stdLib;

import lv.lu.mii.lx.repository.ILxModelRepository;

public class StdLib {

	public StdLib(ILxModelRepository repo) {
	}
}
