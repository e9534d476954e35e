/*
 * Copies a graph model from the graph1 classes into new graph2 objects in a model repository, and
 * writes an indented trace of every step to debug.txt. The main method initializes the trace and
 * then, for each graph1::Graph root, calls the rule p2_4_1_p2_4_1. That rule creates one
 * graph2::Graph and then one graph2::Node per source node, linked from the source node through
 * "graph2" with its name copied into text. It then creates one graph2::Edge per source edge whose
 * two end nodes both have such a link. Every method is a switch-driven state machine inside an
 * endless loop, and all of them share the nesting depth and indentation prefix kept in globalVars.
 */
package lv.lu.mii.mola.transf;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;
import lv.lu.mii.lx.runtime.stdLib.StdLib;
import lv.lu.mii.lx.transformation.UserCodePlaceHolder;

public class p2_4_1 {
	/**
	 * Set to this same instance in the constructor, so each transformation.L0_Func_... call runs
	 * on this object and shares its globalVars, repo and userCode.
	 */
	final p2_4_1 transformation;
	/**
	 * Every L0_Var_2 built here from a type name, and also globalVars, stdLib and userCode, are
	 * bound to this repository, so all model reads, creations and links go through it.
	 */
	final ILxModelRepository repo;
	/**
	 * Shared trace state: elemVar___IDENTint_ is the current nesting depth and elemVar___IDENTstr_
	 * is the prefix (a newline plus tabs) written before each trace line. Every step that raises
	 * the depth lowers it again in a later state, which keeps the depth balanced.
	 */
	final L0_GlobalVars globalVars;
	final StdLib stdLib;
	/**
	 * Supplies the tracing helpers used throughout: appending to and writing debug.txt, start,
	 * stop and elapsed-time calls on numbered timers, and the instance IDs printed in the log.
	 */
	final UserCodePlaceHolder userCode;

	/**
	 * Rule for one source graph: default starts it, the block after the switch creates graph2,
	 * states 1 and 6–9 copy nodes, states 2, 3 and 10–31 copy edges, and states 4 and 5 log the
	 * end and return. The node loop must finish first, because the edge loop finds the target-side
	 * end nodes through the "graph2" links that the node loop adds.
	 */
	public void L0_Func_p2_4_1_p2_4_1(L0_Var_2 graph1) throws L0_Var_2_Exception {
		// Each L0_Var_2 is a cursor typed by a "package::Class" name. The code treats a false
		// result from setFirstFrom (first object reached through a named link) or moveNext (next
		// object) as "no more objects", and calls addObj before linking an object it reports as
		// CREATED.
		L0_Var_2 node1 = new L0_Var_2("graph1::Node", this.repo);
		L0_Var_2 node2 = new L0_Var_2("graph2::Node", this.repo);
		L0_Var_2 edge1 = new L0_Var_2("graph1::Edge", this.repo);
		L0_Var_2 edge2 = new L0_Var_2("graph2::Edge", this.repo);
		// tn1 and sn1 walk the "trg" and "src" ends of the current edge1, and tn2 and sn2 hold the
		// graph2 nodes reached from them through "graph2".
		L0_Var_2 tn1 = new L0_Var_2("graph1::Node", this.repo);
		L0_Var_2 sn1 = new L0_Var_2("graph1::Node", this.repo);
		L0_Var_2 tn2 = new L0_Var_2("graph2::Node", this.repo);
		L0_Var_2 sn2 = new L0_Var_2("graph2::Node", this.repo);
		L0_Var_2 graph2 = new L0_Var_2("graph2::Graph", this.repo);
		// Each builder holds one instance ID just long enough to log it. It is overwritten with
		// replace(0, length, ...), not appended to, so reusing it across iterations leaves no old
		// text behind.
		StringBuilder graph1Id = new StringBuilder();
		StringBuilder node1Id = new StringBuilder();
		StringBuilder graph1Id1 = new StringBuilder();
		StringBuilder graph2Id = new StringBuilder();
		StringBuilder node1Id1 = new StringBuilder();
		StringBuilder node2Id = new StringBuilder();
		StringBuilder graph1Id2 = new StringBuilder();
		StringBuilder graph2Id1 = new StringBuilder();
		StringBuilder edge1Id = new StringBuilder();
		StringBuilder graph1Id3 = new StringBuilder();
		StringBuilder tn1Id = new StringBuilder();
		StringBuilder sn1Id = new StringBuilder();
		StringBuilder sn2Id = new StringBuilder();
		StringBuilder tn2Id = new StringBuilder();
		StringBuilder graph2Id2 = new StringBuilder();
		StringBuilder edge1Id1 = new StringBuilder();
		StringBuilder graph1Id4 = new StringBuilder();
		StringBuilder edge2Id = new StringBuilder();
		StringBuilder tn1Id1 = new StringBuilder();
		StringBuilder sn1Id1 = new StringBuilder();
		StringBuilder sn2Id1 = new StringBuilder();
		StringBuilder tn2Id1 = new StringBuilder();
		StringBuilder graph2Id3 = new StringBuilder();
		StringBuilder graph2Id4 = new StringBuilder();
		// Holds the start message first, then the elapsed-time string, then that string prefixed
		// with the method name.
		StringBuilder timerText = new StringBuilder();
		// generated state machine; a successful match falls through to the next case
		int state = -1;
		// state starts at -1, which matches no case. The first pass therefore runs default and
		// then breaks out to the block after the switch.
		while (true) {
			switch (state) {
			case -2:
				return;
			case 0:
				break;
			// Node-loop header: logs the loop start and sends control to state 6 to fetch the
			// first node of graph1.
			case 1:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  started ..."), new StringBuilder("debug.txt"));
				state = 6;
				continue;
			// Reached through state 9 once the node loop is done. It logs the end of that loop and
			// moves straight on to the edge loop header in state 3.
			case 2:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  ended."), new StringBuilder("debug.txt"));
				state = 3;
				continue;
			case 3:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  started ..."), new StringBuilder("debug.txt"));
				state = 10;
				continue;
			// Reached through state 31 once no source edge is left to try. From here state 5 ends
			// the method.
			case 4:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  ended."), new StringBuilder("debug.txt"));
				state = 5;
				continue;
			case 5:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("END statement  started ..."), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("END statement  ended."), new StringBuilder("debug.txt"));
				// Stop and elapsed must use the same index, 37, that default passed to
				// startNthTimer, or the reported time would come from another timer.
				userCode.L0_Func_stopNthTimer(new MutableLong(37L));
				timerText.replace(0, timerText.length(), userCode.L0_Func_elapsedNthTimeString(new MutableLong(37L)));
				// The right-hand string is built from the old contents before replace runs, so the
				// elapsed string ends up after the "p2_4_1_p2_4_1 executed in " prefix instead of
				// being lost.
				timerText.replace(0, timerText.length(), "p2_4_1_p2_4_1 executed in " + timerText.toString());
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				return;
			case 6:
				// If graph1 has no nodes, the whole node loop is skipped through state 9 and no
				// iteration is logged. Otherwise control falls into state 7 with node1 on the
				// first node.
				if (!node1.setFirstFrom(graph1, "nodes")) {
					state = 9;
					continue;
				}
			case 7:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug.txt"));
				// Raised here and lowered in state 8, so each iteration's lines are indented one
				// level deeper. When called from the main loop the depth goes from 3 to 4, and the
				// prefix goes from "\n\t\t" to "\n\t\t\t".
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L;
				// _resetIDENT must follow every depth change. appendToFile callers read only
				// elemVar___IDENTstr_, and without the reset the next lines would keep the old
				// indentation.
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
				graph2Id.replace(0, graph2Id.length(), userCode.L0_Func_GetInstanceID(graph2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Graph g2=" + graph2Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				graph1Id1.replace(0, graph1Id1.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				node1Id.replace(0, node1Id.length(), userCode.L0_Func_GetInstanceID(node1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node s=" + node1Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				// One graph2::Node is created per source node. node1 gets a "graph2" link to it,
				// which states 12 and 15 look up again, and node2.text receives node1's name
				// attribute as returned.
				node2.addObj("graph2::Node");
				node1.addLink(node2, "graph2");
				// graph2 already exists at this point, because the block after the switch created
				// it before state 1 started the node loop.
				node2.addLink(graph2, "opp_gcs_Graph");
				node2.setStringAttributeValue("text", node1.getStringAttributeValue("name"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				node1Id1.replace(0, node1Id1.length(), userCode.L0_Func_GetInstanceID(node1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node s=" + node1Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				node2Id.replace(0, node2Id.length(), userCode.L0_Func_GetInstanceID(node2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Node g2n=" + node2Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\t\tASSIGNED: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("String text=" + node2.getStringAttributeValue("text")), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				graph1Id2.replace(0, graph1Id2.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id2.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				graph2Id1.replace(0, graph2Id1.length(), userCode.L0_Func_GetInstanceID(graph2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Graph g2=" + graph2Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				// These lines log the two links just made, in the form owner.role.target, rather
				// than object IDs.
				userCode.L0_Func_appendToFile(new StringBuilder("s.graph2.g2n"), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("g2n.opp_gcs_Graph.g2"), new StringBuilder("debug.txt"));
				state = 8;
				continue;
			// Ends one iteration. It lowers the depth raised in state 7; if moveNext is false the
			// node loop exits through state 9, and if true state 7 runs again with node1 on the
			// next node.
			case 8:
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug.txt"));
				if (!node1.moveNext()) {
					state = 9;
					continue;
				}
				state = 7;
				continue;
			// Loop exit that only chains to the state that logs the end of the node loop.
			case 9:
				state = 2;
				continue;
			// Edge-loop entry: if graph1 has no edges, control goes to state 31 and the loop ends
			// at once.
			case 10:
				if (!edge1.setFirstFrom(graph1, "edges")) {
					state = 31;
					continue;
				}
			// Match search for the current edge1, in order: target node tn1 (state 11), its graph2
			// node tn2 (states 12 and 13), source node sn1 (state 14), and its graph2 node sn2
			// (states 15 and 16). When any step runs out of candidates, state 18 moves on to the
			// next edge, so edges whose ends were not copied create nothing and log no iteration.
			case 11:
				if (!tn1.setFirstFrom(edge1, "trg")) {
					state = 18;
					continue;
				}
			case 12:
				// If this tn1 has no "graph2" link, state 13 tries the next "trg" candidate before
				// giving up on the edge.
				if (!tn2.setFirstFrom(tn1, "graph2")) {
					state = 13;
					continue;
				}
				state = 14;
				continue;
			case 13:
				if (!tn1.moveNext()) {
					state = 18;
					continue;
				}
				state = 12;
				continue;
			case 14:
				// The sn1 search starts only after tn2 is found. If sn1 candidates run out (in
				// state 14 or 16), control goes to the next edge, not back to another tn1.
				if (!sn1.setFirstFrom(edge1, "src")) {
					state = 18;
					continue;
				}
			case 15:
				if (!sn2.setFirstFrom(sn1, "graph2")) {
					state = 16;
					continue;
				}
				state = 17;
				continue;
			case 16:
				if (!sn1.moveNext()) {
					state = 18;
					continue;
				}
				state = 15;
				continue;
			// All four cursors are now set; the chain 17 → 19 leads into the creation body in
			// state 20.
			case 17:
				state = 19;
				continue;
			case 18:
				if (!edge1.moveNext()) {
					state = 31;
					continue;
				}
				state = 11;
				continue;
			// Case 19 has no body and falls into 20. State 30 also jumps to 20 after each later
			// match.
			case 19:
			case 20:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug.txt"));
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
				graph2Id2.replace(0, graph2Id2.length(), userCode.L0_Func_GetInstanceID(graph2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Graph g2=" + graph2Id2.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				tn2Id.replace(0, tn2Id.length(), userCode.L0_Func_GetInstanceID(tn2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Node g2tn=" + tn2Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				sn2Id.replace(0, sn2Id.length(), userCode.L0_Func_GetInstanceID(sn2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Node g2sn=" + sn2Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				sn1Id.replace(0, sn1Id.length(), userCode.L0_Func_GetInstanceID(sn1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node sn=" + sn1Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				tn1Id.replace(0, tn1Id.length(), userCode.L0_Func_GetInstanceID(tn1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node tn=" + tn1Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				graph1Id3.replace(0, graph1Id3.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id3.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				edge1Id.replace(0, edge1Id.length(), userCode.L0_Func_GetInstanceID(edge1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Edge e=" + edge1Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				// Creates the target edge. It is linked to graph2 and, as "trg", to tn2, while the
				// source side is linked from sn2 to the edge through "opp_src_Edge". Its text is
				// always the empty string.
				edge2.addObj("graph2::Edge");
				edge2.addLink(graph2, "opp_gcs_Graph");
				edge2.addLink(tn2, "trg");
				sn2.addLink(edge2, "opp_src_Edge");
				edge2.setStringAttributeValue("text", "");
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				edge1Id1.replace(0, edge1Id1.length(), userCode.L0_Func_GetInstanceID(edge1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Edge e=" + edge1Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				graph1Id4.replace(0, graph1Id4.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id4.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				edge2Id.replace(0, edge2Id.length(), userCode.L0_Func_GetInstanceID(edge2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Edge g2e=" + edge2Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\t\tASSIGNED: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("String text=" + edge2.getStringAttributeValue("text")), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				tn1Id1.replace(0, tn1Id1.length(), userCode.L0_Func_GetInstanceID(tn1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node tn=" + tn1Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				sn1Id1.replace(0, sn1Id1.length(), userCode.L0_Func_GetInstanceID(sn1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node sn=" + sn1Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				sn2Id1.replace(0, sn2Id1.length(), userCode.L0_Func_GetInstanceID(sn2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Node g2sn=" + sn2Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				tn2Id1.replace(0, tn2Id1.length(), userCode.L0_Func_GetInstanceID(tn2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Node g2tn=" + tn2Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				graph2Id3.replace(0, graph2Id3.length(), userCode.L0_Func_GetInstanceID(graph2));
				userCode.L0_Func_appendToFile(new StringBuilder("graph2::Graph g2=" + graph2Id3.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("g2e.opp_gcs_Graph.g2"), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("g2e.trg.g2tn"), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("g2sn.opp_src_Edge.g2e"), new StringBuilder("debug.txt"));
				state = 21;
				continue;
			// Ends one edge iteration by lowering the depth raised in state 20. If moveNext is
			// false the loop exits through state 31; otherwise control falls into state 22 with
			// edge1 on the next edge.
			case 21:
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug.txt"));
				if (!edge1.moveNext()) {
					state = 31;
					continue;
				}
			// States 22–29 repeat the search of states 11–18 for edges after a match. State 29
			// advances edge1, and the chain 28 → 30 → 20 builds the next edge.
			case 22:
				if (!tn1.setFirstFrom(edge1, "trg")) {
					state = 29;
					continue;
				}
			case 23:
				if (!tn2.setFirstFrom(tn1, "graph2")) {
					state = 24;
					continue;
				}
				state = 25;
				continue;
			case 24:
				if (!tn1.moveNext()) {
					state = 29;
					continue;
				}
				state = 23;
				continue;
			case 25:
				if (!sn1.setFirstFrom(edge1, "src")) {
					state = 29;
					continue;
				}
			case 26:
				if (!sn2.setFirstFrom(sn1, "graph2")) {
					state = 27;
					continue;
				}
				state = 28;
				continue;
			case 27:
				if (!sn1.moveNext()) {
					state = 29;
					continue;
				}
				state = 26;
				continue;
			case 28:
				state = 30;
				continue;
			case 29:
				if (!edge1.moveNext()) {
					state = 31;
					continue;
				}
				state = 22;
				continue;
			case 30:
				state = 20;
				continue;
			// Loop exit that only chains to the state that logs the end of the edge loop.
			case 31:
				state = 4;
				continue;
			// Runs for state -1, the only value this method gives state that no case matches. Its
			// break, like case 0's, is the way into the block after the switch.
			default:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				timerText.replace(0, timerText.length(), "Starting p2_4_1_p2_4_1 ... ");
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				// Timer 37 keeps running through both loops and is stopped only in state 5.
				userCode.L0_Func_startNthTimer(new MutableLong(37L));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("PARAMETERS: "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\t"), new StringBuilder("debug.txt"));
				graph1Id.replace(0, graph1Id.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id.toString()), new StringBuilder("debug.txt"));
				break;
			}
			// Rule body: creates the single graph2::Graph that every later node and edge links to,
			// then sets state 1 to start the node loop. None of the states this method moves to
			// afterwards breaks out of the switch, so this block runs once per call.
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("RULE  started ..."), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
			// Must come before the loops, because states 7 and 20 link new objects to graph2.
			graph2.addObj("graph2::Graph");
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("\tCREATED: "), new StringBuilder("debug.txt"));
			graph2Id4.replace(0, graph2Id4.length(), userCode.L0_Func_GetInstanceID(graph2));
			userCode.L0_Func_appendToFile(new StringBuilder("graph2::Graph g2=" + graph2Id4.toString()), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("RULE ended."), new StringBuilder("debug.txt"));
			state = 1;
		}
	}

	/**
	 * Entry rule: walks every graph1::Graph reached by setFirstToRoot and then moveNext, and calls
	 * p2_4_1_p2_4_1 once for each. With no root graph, control goes 4 → 7 → 1 → 2 and only logs
	 * the loop end and timer 46.
	 */
	public void L0_Func_p2_4_1_m_2_4_1() throws L0_Var_2_Exception {
		L0_Var_2 graph1 = new L0_Var_2("graph1::Graph", this.repo);
		StringBuilder graph1Id = new StringBuilder();
		StringBuilder graph1Id1 = new StringBuilder();
		StringBuilder timerText = new StringBuilder();
		int state = -1;
		while (true) {
			switch (state) {
			case -2:
				return;
			case 0:
				break;
			case 1:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  ended."), new StringBuilder("debug.txt"));
				state = 2;
				continue;
			case 2:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("END statement  started ..."), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("END statement  ended."), new StringBuilder("debug.txt"));
				userCode.L0_Func_stopNthTimer(new MutableLong(46L));
				timerText.replace(0, timerText.length(), userCode.L0_Func_elapsedNthTimeString(new MutableLong(46L)));
				timerText.replace(0, timerText.length(), "p2_4_1_m_2_4_1 executed in " + timerText.toString());
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				return;
			// The depth is raised around the call and lowered after it, so the called rule logs
			// one level deeper. Starting from depth 1, the iteration raises it to 2 and the call
			// to 3, and states 3 and 6 bring it back to 1.
			case 3:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("CALL statement  started ..."), new StringBuilder("debug.txt"));
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L;
				transformation.L0_Func__resetIDENT();
				// Passes a new L0_Var_2 built from graph1 rather than graph1 itself.
				transformation.L0_Func_p2_4_1_p2_4_1(new L0_Var_2(graph1));
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("CALL statement  ended."), new StringBuilder("debug.txt"));
				state = 6;
				continue;
			case 4:
				// Positions graph1 on the first graph1::Graph in the repository. A false result
				// skips straight to the loop end in state 7.
				if (!graph1.setFirstToRoot("graph1::Graph")) {
					state = 7;
					continue;
				}
			case 5:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug.txt"));
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
				graph1Id.replace(0, graph1Id.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				graph1Id1.replace(0, graph1Id1.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id1.toString()), new StringBuilder("debug.txt"));
				state = 3;
				continue;
			// Lowers the depth raised in state 5. moveNext then either repeats state 5 for the
			// next graph or leaves through states 7 and 1.
			case 6:
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug.txt"));
				if (!graph1.moveNext()) {
					state = 7;
					continue;
				}
				state = 5;
				continue;
			case 7:
				state = 1;
				continue;
			default:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				timerText.replace(0, timerText.length(), "Starting p2_4_1_m_2_4_1 ... ");
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				userCode.L0_Func_startNthTimer(new MutableLong(46L));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("PARAMETERS: "), new StringBuilder("debug.txt"));
				break;
			}
			// Reached once, after default, and sends control into the graph loop at state 4.
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  started ..."), new StringBuilder("debug.txt"));
			state = 4;
		}
	}

	/**
	 * Example: with depth 3, case 0 sets "\n" and case 1 runs twice, giving "\n\t\t". With depth 1
	 * or less it exits after case 0 and leaves "\n". After case 0 or 1 the check at the bottom
	 * picks case 1 or state 2, and state 2 reaches default, which leaves the labelled block.
	 */
	public void L0_Func__resetIDENT() throws L0_Var_2_Exception {
		// rebuilds the indentation prefix: a newline plus one tab per nesting level above 1
		state_0: {
			// Copies the long depth value, so counting down here never changes the shared global
			// depth.
			MutableLong depth = new MutableLong(0L);
			int state = 0;
			while (true) {
				switch (state) {
				case 0:
					// Replacing the whole content discards the previous prefix, so the result
					// depends only on the current depth and never on earlier calls.
					globalVars.elemVar___IDENTstr_.replace(0, globalVars.elemVar___IDENTstr_.length(), "\n");
					depth.val = globalVars.elemVar___IDENTint_.val;
					break;
				case 1:
					globalVars.elemVar___IDENTstr_.replace(0, globalVars.elemVar___IDENTstr_.length(),
							globalVars.elemVar___IDENTstr_.toString() + "\t");
					depth.val = depth.val - 1L;
					break;
				default:
					break state_0;
				}
				// A depth above 1 adds one more tab, and the loop stops once depth reaches 1.
				if (depth.val <= 1L) {
					state = 2;
				} else {
					state = 1;
				}
			}
		}
		return;
	}

	/**
	 * Must run before any rule: it starts debug.txt with a header line and sets depth 1 and prefix
	 * "\n", which all later trace lines build on. This is the only writeToFile call; every other
	 * trace line goes through appendToFile.
	 */
	public void L0_Func__initializeMOLAtransformation() throws L0_Var_2_Exception {
		state_0: {
			int state = 0;
			while (true) {
				switch (state) {
				case 0:
					userCode.L0_Func_writeToFile(new StringBuilder("##################This is MOLA transformation trace file#################################################"),
							new StringBuilder("debug.txt"));
					globalVars.elemVar___IDENTint_.val = 1L;
					globalVars.elemVar___IDENTstr_.replace(0, globalVars.elemVar___IDENTstr_.length(), "\n");
					// The next pass hits default, which leaves the loop, so the body runs exactly
					// once.
					state = 1;
					break;
				default:
					break state_0;
				}
			}
		}
		return;
	}

	/**
	 * Does nothing; main still calls it as its last step.
	 */
	public void L0_Func__finalizeMOLAtransformation() throws L0_Var_2_Exception {
		return;
	}

	/**
	 * States 0, 1 and 2 call initialize, the graph-by-graph rule and finalize, in that order. The
	 * finalize state then breaks out of the inner label and returns.
	 */
	public void L0_Func__mainMOLAfunction() throws L0_Var_2_Exception {
		state_0: {
			state_1: {
				int state = 0;
				while (true) {
					switch (state) {
					case 0:
						transformation.L0_Func__initializeMOLAtransformation();
						state = 1;
						break;
					case 1:
						transformation.L0_Func_p2_4_1_m_2_4_1();
						state = 2;
						break;
					case 2:
						transformation.L0_Func__finalizeMOLAtransformation();
						break state_1;
					default:
						break state_0;
					}
				}
			}
			return;
		}
		return;
	}

	/**
	 * Traversal-only rule: matches the first graph1::Graph root in the block after the switch,
	 * then walks its nodes and logs each one's ID, creating and changing nothing. With no root,
	 * state 1 logs "Pattern FAILED", stops timer 59 and returns. Only the first root is visited,
	 * because graph1 is never advanced.
	 */
	public void L0_Func_p2_4_1_ppp241() throws L0_Var_2_Exception {
		L0_Var_2 graph1 = new L0_Var_2("graph1::Graph", this.repo);
		L0_Var_2 node1 = new L0_Var_2("graph1::Node", this.repo);
		StringBuilder graph1Id1 = new StringBuilder();
		StringBuilder graph1Id = new StringBuilder();
		StringBuilder node1Id = new StringBuilder();
		StringBuilder graph1Id2 = new StringBuilder();
		StringBuilder node1Id1 = new StringBuilder();
		StringBuilder graph1Id3 = new StringBuilder();
		StringBuilder timerText = new StringBuilder();
		// As in the other rules, -1 matches no case, so the first pass runs default.
		int state = -1;
		while (true) {
			switch (state) {
			case -2:
				return;
			case 0:
				break;
			case 1:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Pattern FAILED. RULE ended."), new StringBuilder("debug.txt"));
				userCode.L0_Func_stopNthTimer(new MutableLong(59L));
				timerText.replace(0, timerText.length(), userCode.L0_Func_elapsedNthTimeString(new MutableLong(59L)));
				timerText.replace(0, timerText.length(), "p2_4_1_ppp241 executed in " + timerText.toString());
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				return;
			// Case 2 has no body and falls into 3, which the match block sets to start the node
			// loop.
			case 2:
			case 3:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  started ..."), new StringBuilder("debug.txt"));
				state = 5;
				continue;
			case 4:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("FOREACH loop  ended."), new StringBuilder("debug.txt"));
				state = 9;
				continue;
			case 5:
				// If the graph has no nodes, control goes 8 → 4 → 9 and the method ends without
				// any iteration.
				if (!node1.setFirstFrom(graph1, "nodes")) {
					state = 8;
					continue;
				}
			case 6:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION started ..."), new StringBuilder("debug.txt"));
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val + 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
				graph1Id2.replace(0, graph1Id2.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id2.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				node1Id.replace(0, node1Id.length(), userCode.L0_Func_GetInstanceID(node1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node n=" + node1Id.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				node1Id1.replace(0, node1Id1.length(), userCode.L0_Func_GetInstanceID(node1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Node n=" + node1Id1.toString()), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
				graph1Id3.replace(0, graph1Id3.length(), userCode.L0_Func_GetInstanceID(graph1));
				userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id3.toString()), new StringBuilder("debug.txt"));
				state = 7;
				continue;
			// Lowers the depth raised in state 6. moveNext then repeats state 6 for the next node
			// or leaves through states 8 and 4.
			case 7:
				globalVars.elemVar___IDENTint_.val = globalVars.elemVar___IDENTint_.val - 1L;
				transformation.L0_Func__resetIDENT();
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("Loop ITERATION ended."), new StringBuilder("debug.txt"));
				if (!node1.moveNext()) {
					state = 8;
					continue;
				}
				state = 6;
				continue;
			case 8:
				state = 4;
				continue;
			case 9:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("END statement  started ..."), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("END statement  ended."), new StringBuilder("debug.txt"));
				// Uses the same timer index, 59, as the start in default and the failure path in
				// state 1.
				userCode.L0_Func_stopNthTimer(new MutableLong(59L));
				timerText.replace(0, timerText.length(), userCode.L0_Func_elapsedNthTimeString(new MutableLong(59L)));
				timerText.replace(0, timerText.length(), "p2_4_1_ppp241 executed in " + timerText.toString());
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				return;
			default:
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				timerText.replace(0, timerText.length(), "Starting p2_4_1_ppp241 ... ");
				userCode.L0_Func_appendToFile(new StringBuilder(timerText), new StringBuilder("debug.txt"));
				userCode.L0_Func_startNthTimer(new MutableLong(59L));
				userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
				userCode.L0_Func_appendToFile(new StringBuilder("PARAMETERS: "), new StringBuilder("debug.txt"));
				break;
			}
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("RULE  started ..."), new StringBuilder("debug.txt"));
			// A failed match skips the node loop entirely and ends through state 1.
			if (!graph1.setFirstToRoot("graph1::Graph")) {
				state = 1;
				continue;
			}
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("\tPattern MATCHED. "), new StringBuilder("debug.txt"));
			graph1Id.replace(0, graph1Id.length(), userCode.L0_Func_GetInstanceID(graph1));
			userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id.toString()), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder(" "), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("\tnot-changed: "), new StringBuilder("debug.txt"));
			graph1Id1.replace(0, graph1Id1.length(), userCode.L0_Func_GetInstanceID(graph1));
			userCode.L0_Func_appendToFile(new StringBuilder("graph1::Graph g=" + graph1Id1.toString()), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder(globalVars.elemVar___IDENTstr_), new StringBuilder("debug.txt"));
			userCode.L0_Func_appendToFile(new StringBuilder("RULE ended."), new StringBuilder("debug.txt"));
			// Starts the node loop. None of the states this method moves to afterwards breaks out
			// of the switch, so this block runs once.
			state = 3;
		}
	}

	/**
	 * globalVars, stdLib and userCode are each built from the given repository. transformation is
	 * set before the last line because that line passes it on.
	 */
	public p2_4_1(ILxModelRepository repo) {
		this.repo = repo;
		this.transformation = this;
		this.globalVars = new L0_GlobalVars(this.repo);
		this.stdLib = new StdLib(this.repo);
		this.userCode = new UserCodePlaceHolder(this.repo);
		this.hw = new HW(transformation);
	}

	/**
	 * Assigned in the constructor from transformation, so it exists once construction finishes.
	 */
	final HW hw;

}
