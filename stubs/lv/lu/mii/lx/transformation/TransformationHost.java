// Stand-in for the host program that loads a transformation (the product maker's, served by no
// registry): it creates an in-memory repository, fills it with a graph1 model from its arguments,
// runs p2_4_1 on it and prints the repository's objects.
package lv.lu.mii.lx.transformation;

import java.util.HashMap;
import java.util.Map;

import lv.lu.mii.lx.repository.LxMemoryRepository;
import lv.lu.mii.mola.transf.p2_4_1;

public class TransformationHost {

	/**
	 * Each argument is one graph1::Graph: a space-separated word is a graph1::Node with that name,
	 * and a word "a-b" a graph1::Edge from node a to node b. A name that an edge uses and the
	 * argument does not list becomes a graph1::Node that no graph lists.
	 */
	public static LxMemoryRepository fill(String... graphs) {
		LxMemoryRepository repo = new LxMemoryRepository();
		for (String graphText : graphs) {
			long graph = repo.createObject("graph1::Graph");
			Map<String, Long> nodes = new HashMap<>();
			String[] words = graphText.split(" ");
			for (String word : words) {
				if (!word.isEmpty() && !word.contains("-")) {
					repo.addLink(graph, "nodes", node(repo, nodes, word));
				}
			}
			for (String word : words) {
				int dash = word.indexOf('-');
				if (dash >= 0) {
					long edge = repo.createObject("graph1::Edge");
					repo.addLink(graph, "edges", edge);
					repo.addLink(edge, "src", node(repo, nodes, word.substring(0, dash)));
					repo.addLink(edge, "trg", node(repo, nodes, word.substring(dash + 1)));
				}
			}
		}
		return repo;
	}

	private static long node(LxMemoryRepository repo, Map<String, Long> nodes, String name) {
		return nodes.computeIfAbsent(name, n -> {
			long node = repo.createObject("graph1::Node");
			repo.setAttribute(node, "name", n);
			return node;
		});
	}

	public static void main(String[] args) throws Exception {
		LxMemoryRepository repo = fill(args);
		new p2_4_1(repo).L0_Func__mainMOLAfunction();
		System.out.print(repo);
	}
}
