// Stand-in for the runtime's model variable (the product maker's, served by no registry).
package lv.lu.mii.lx.runtime;

import java.util.List;

import lv.lu.mii.lx.repository.ILxModelRepository;

/**
 * A variable of a declared type over a repository. It stands on one object of a list (all objects
 * of a type, or those linked from an object by a role) and moves along that list.
 */
public class L0_Var_2 {
	private final String type;
	private final ILxModelRepository repo;
	private List<Long> list = List.of();
	private int index;

	public L0_Var_2(String type, ILxModelRepository repo) {
		this.type = type;
		this.repo = repo;
	}

	/** A copy standing on the same object of the same list. */
	public L0_Var_2(L0_Var_2 other) {
		this(other.type, other.repo);
		this.list = other.list;
		this.index = other.index;
	}

	/** The id of the object it stands on. */
	public long getId() throws L0_Var_2_Exception {
		if (index >= list.size()) {
			throw new L0_Var_2_Exception("the " + type + " variable stands on no object");
		}
		return list.get(index);
	}

	private boolean setFirst(List<Long> objects) {
		list = objects;
		index = 0;
		return !list.isEmpty();
	}

	public boolean setFirstToRoot(String type) {
		return setFirst(repo.getObjects(type));
	}

	public boolean setFirstFrom(L0_Var_2 var, String role) throws L0_Var_2_Exception {
		return setFirst(repo.getLinked(var.getId(), role));
	}

	public boolean moveNext() {
		if (index < list.size()) {
			index++;
		}
		return index < list.size();
	}

	public void addObj(String type) {
		setFirst(List.of(repo.createObject(type)));
	}

	/** Links its object to var's object by the role. */
	public void addLink(L0_Var_2 var, String role) throws L0_Var_2_Exception {
		repo.addLink(getId(), role, var.getId());
	}

	public void setStringAttributeValue(String name, String value) throws L0_Var_2_Exception {
		repo.setAttribute(getId(), name, value);
	}

	public String getStringAttributeValue(String name) throws L0_Var_2_Exception {
		return repo.getAttribute(getId(), name);
	}
}
