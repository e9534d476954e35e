// Stand-in for the model repository interface of the runtime that loads this transformation (the
// product maker's, served by no registry): only what the runtime stand-ins in stubs/ call.
package lv.lu.mii.lx.repository;

import java.util.List;

/**
 * A model repository: objects with an id and a type, string attributes, and ordered links from an
 * object to others by role.
 */
public interface ILxModelRepository {

	/** Creates an object of the type and gives its id. */
	long createObject(String type);

	/** The ids of all objects of the type, in the order they were created. */
	List<Long> getObjects(String type);

	/** The ids of the objects linked from the object by the role, in the order they were linked. */
	List<Long> getLinked(long id, String role);

	void addLink(long fromId, String role, long toId);

	String getAttribute(long id, String name);

	void setAttribute(long id, String name, String value);
}
