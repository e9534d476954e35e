/*
 * Tests run p2_4_1 on graph1 models built by TransformationHost.fill, then check the repository
 * dump and the debug.txt trace. Each test reads debug.txt right after its own run. Expected ids
 * follow creation order: fill creates every graph, node and edge first, and the graph2 objects
 * come after.
 */
package lv.lu.mii.mola.transf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import lv.lu.mii.lx.repository.LxMemoryRepository;
import lv.lu.mii.lx.transformation.TransformationHost;

class p2_4_1Test {
	static final String HEADER = "##################This is MOLA transformation trace file#################################################";

	static String trace() throws Exception {
		return Files.readString(Path.of("debug.txt"));
	}

	@Test
	void mapsNodesAndEdgesWithMappedEnds() throws Exception {
		// x-a has an unmapped source and is tried first, c-y an unmapped target after a match
		LxMemoryRepository repo = TransformationHost.fill("x-a a b c a-b b-c c-y", "");
		// Ids: graph 1, listed nodes a=2, b=3, c=4, then edges in word order, x-a=5 with x=6,
		// a-b=7, b-c=8, c-y=9 with y=10, and the empty argument gives graph 11; graph2 objects
		// start at 12, and only a-b and b-c, whose ends are both mapped, get graph2 edges.
		new p2_4_1(repo).L0_Func__mainMOLAfunction();
		assertEquals(String.join("\n",
				"1 graph1::Graph nodes->[2, 3, 4] edges->[5, 7, 8, 9]",
				"2 graph1::Node name=\"a\" graph2->[13]",
				"3 graph1::Node name=\"b\" graph2->[14]",
				"4 graph1::Node name=\"c\" graph2->[15]",
				"5 graph1::Edge src->[6] trg->[2]",
				"6 graph1::Node name=\"x\"",
				"7 graph1::Edge src->[2] trg->[3]",
				"8 graph1::Edge src->[3] trg->[4]",
				"9 graph1::Edge src->[4] trg->[10]",
				"10 graph1::Node name=\"y\"",
				"11 graph1::Graph",
				"12 graph2::Graph",
				"13 graph2::Node text=\"a\" opp_gcs_Graph->[12] opp_src_Edge->[16]",
				"14 graph2::Node text=\"b\" opp_gcs_Graph->[12] opp_src_Edge->[17]",
				"15 graph2::Node text=\"c\" opp_gcs_Graph->[12]",
				"16 graph2::Edge text=\"\" opp_gcs_Graph->[12] trg->[14]",
				"17 graph2::Edge text=\"\" opp_gcs_Graph->[12] trg->[15]",
				"18 graph2::Graph", ""), repo.toString());

		// With no graph1 objects nothing is created, so the dump stays empty.
		LxMemoryRepository empty = new LxMemoryRepository();
		new p2_4_1(empty).L0_Func__mainMOLAfunction();
		assertEquals("", empty.toString());
	}

	@Test
	void tracesTheRunToDebugTxt() throws Exception {
		// Seeding the file with other text makes the startsWith check prove the run replaces
		// debug.txt rather than appending to it.
		Files.writeString(Path.of("debug.txt"), "old run");
		// fill("a") gives graph 1 and node 2, so the traced graph2 is 3 and its new node is 4.
		LxMemoryRepository repo = TransformationHost.fill("a");
		new p2_4_1(repo).L0_Func__mainMOLAfunction();
		String trace = trace();
		assertTrue(trace.startsWith(HEADER + "\nStarting p2_4_1_m_2_4_1 ... \nPARAMETERS: \nFOREACH loop  started ..."), trace);
		assertTrue(trace.contains("\n\tCALL statement  started ...\n\t\tStarting p2_4_1_p2_4_1 ... "), trace);
		assertTrue(trace.contains("\n\t\tLoop ITERATION started ...\n\t\t\t\tPattern MATCHED. graph2::Graph g2=3 graph1::Graph g=1 graph1::Node s=2 "
				+ "\n\t\t\t\tnot-changed: graph1::Node s=2\n\t\t\t\tCREATED: graph2::Node g2n=4\n\t\t\t\t\tASSIGNED: String text=a"), trace);
		// Elapsed times vary, so any non-space run matches them.
		assertTrue(trace.matches("(?s).*\n\t\tp2_4_1_p2_4_1 executed in \\S+ ms\n\tCALL statement  ended\\..*"), trace);
		assertTrue(trace.matches("(?s).*\nEND statement  ended\\.\np2_4_1_m_2_4_1 executed in \\S+ ms"), trace);
	}

	@Test
	void tracesTheFirstRootsNodesOnly() throws Exception {
		// Graph 1 lists nodes 2 and 3, and graph 4 lists node 5; the trace must show only the
		// first graph's nodes.
		LxMemoryRepository repo = TransformationHost.fill("a b", "c");
		String before = repo.toString();
		p2_4_1 transformation = new p2_4_1(repo);
		// Only initialisation and ppp241 run, and the unchanged dump shows that ppp241 matches
		// without creating anything.
		transformation.L0_Func__initializeMOLAtransformation();
		transformation.L0_Func_p2_4_1_ppp241();
		String trace = trace();
		assertEquals(before, repo.toString());
		assertTrue(trace.contains("\n\tPattern MATCHED. graph1::Graph g=1 \n\tnot-changed: graph1::Graph g=1\nRULE ended.\nFOREACH loop  started ..."), trace);
		assertTrue(trace.contains("\nLoop ITERATION started ...\n\t\tPattern MATCHED. graph1::Graph g=1 graph1::Node n=2 "), trace);
		assertTrue(trace.contains("\n\t\tPattern MATCHED. graph1::Graph g=1 graph1::Node n=3 "), trace);
		assertFalse(trace.contains("n=5"), trace);
		assertTrue(trace.matches("(?s).*\nFOREACH loop  ended\\.\nEND statement  started \\.\\.\\.\nEND statement  ended\\.\np2_4_1_ppp241 executed in \\S+ ms"), trace);

		// On an empty repository the rule finds no graph, so its pattern fails.
		transformation = new p2_4_1(new LxMemoryRepository());
		transformation.L0_Func__initializeMOLAtransformation();
		transformation.L0_Func_p2_4_1_ppp241();
		assertTrue(trace().matches("(?s).*\nRULE  started \\.\\.\\.\nPattern FAILED\\. RULE ended\\.\np2_4_1_ppp241 executed in \\S+ ms"), trace());
	}

	@Test
	void hostRunsTheTransformationAndPrintsTheModel() throws Exception {
		// System.out is restored in finally, so a failing run leaves later output undisturbed.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// Ids: graph 1, nodes 2 to 4, edges a-b=5, b-c=6, x-a=7 with x=8, then graph 9 with
			// p=10; graph2 objects start at 11, so the second graph2 is 17 and its node is 18.
			TransformationHost.main(new String[] { "a b c a-b b-c x-a", "p" });
		} finally {
			System.setOut(out);
		}
		String model = printed.toString();
		assertTrue(model.contains("\n12 graph2::Node text=\"a\" opp_gcs_Graph->[11] opp_src_Edge->[15]\n"), model);
		assertTrue(model.contains("\n16 graph2::Edge text=\"\" opp_gcs_Graph->[11] trg->[14]\n17 graph2::Graph\n18 graph2::Node text=\"p\" opp_gcs_Graph->[17]\n"), model);
		// A limit of -1 keeps trailing empty pieces, so the piece count minus one equals the
		// number of occurrences; x-a yields no graph2 edge.
		assertEquals(2, model.split("graph2::Edge", -1).length - 1, model);
		assertTrue(trace().contains("CREATED: graph2::Node g2n=18"));
	}
}
