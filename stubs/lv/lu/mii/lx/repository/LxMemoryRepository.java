// Stand-in for the runtime's model repository (the product maker's, served by no registry): an
// in-memory ILxModelRepository whose ids start at 1.
package lv.lu.mii.lx.repository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LxMemoryRepository implements ILxModelRepository {

	private static class LxObject {
		final String type;
		final Map<String, String> attributes = new LinkedHashMap<>();
		final Map<String, List<Long>> links = new LinkedHashMap<>();

		LxObject(String type) {
			this.type = type;
		}
	}

	private final List<LxObject> objects = new ArrayList<>();

	private LxObject get(long id) {
		return objects.get((int) id - 1);
	}

	@Override
	public long createObject(String type) {
		objects.add(new LxObject(type));
		return objects.size();
	}

	@Override
	public List<Long> getObjects(String type) {
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < objects.size(); i++) {
			if (objects.get(i).type.equals(type)) {
				ids.add(i + 1L);
			}
		}
		return ids;
	}

	@Override
	public List<Long> getLinked(long id, String role) {
		return List.copyOf(get(id).links.getOrDefault(role, List.of()));
	}

	@Override
	public void addLink(long fromId, String role, long toId) {
		get(fromId).links.computeIfAbsent(role, r -> new ArrayList<>()).add(toId);
	}

	@Override
	public String getAttribute(long id, String name) {
		return get(id).attributes.get(name);
	}

	@Override
	public void setAttribute(long id, String name, String value) {
		get(id).attributes.put(name, value);
	}

	/** Every object, one a line: its id, its type, its attributes and its links by role. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < objects.size(); i++) {
			LxObject object = objects.get(i);
			text.append(i + 1).append(' ').append(object.type);
			object.attributes.forEach((name, value) -> text.append(' ').append(name).append("=\"").append(value).append('"'));
			object.links.forEach((role, ids) -> text.append(' ').append(role).append("->").append(ids));
			text.append('\n');
		}
		return text.toString();
	}
}
