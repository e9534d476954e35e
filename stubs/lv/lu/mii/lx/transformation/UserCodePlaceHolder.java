// Stand-in for the runtime's user-code functions (the product maker's, served by no registry):
// files, instance ids and timers.
package lv.lu.mii.lx.transformation;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

import lv.lu.mii.lx.repository.ILxModelRepository;
import lv.lu.mii.lx.runtime.L0_Var_2;
import lv.lu.mii.lx.runtime.L0_Var_2_Exception;
import lv.lu.mii.lx.runtime.stdLib.MutableLong;

public class UserCodePlaceHolder {
	private final Map<Long, Long> timerStarts = new HashMap<>();
	private final Map<Long, Long> timerStops = new HashMap<>();

	public UserCodePlaceHolder(ILxModelRepository repo) {
	}

	private static void write(StringBuilder text, StringBuilder file, StandardOpenOption... options) {
		try {
			Files.writeString(Path.of(file.toString()), text, options);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Replaces the file's content with the text. */
	public void L0_Func_writeToFile(StringBuilder text, StringBuilder file) {
		write(text, file);
	}

	/** Appends the text to the file, adding no newline. */
	public void L0_Func_appendToFile(StringBuilder text, StringBuilder file) {
		write(text, file, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	public String L0_Func_GetInstanceID(L0_Var_2 var) throws L0_Var_2_Exception {
		return String.valueOf(var.getId());
	}

	public void L0_Func_startNthTimer(MutableLong n) {
		timerStarts.put(n.val, System.nanoTime());
	}

	public void L0_Func_stopNthTimer(MutableLong n) {
		timerStops.put(n.val, System.nanoTime());
	}

	/** The time between the timer's start and stop, in milliseconds. */
	public String L0_Func_elapsedNthTimeString(MutableLong n) {
		return (timerStops.get(n.val) - timerStarts.get(n.val)) / 1_000_000.0 + " ms";
	}
}
