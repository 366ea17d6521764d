package br.com.cyberio.util;

import javafx.application.Platform;

/**
 * Essa classe executa código na thread da aplicação JavaFX
 */
public class RunOnFxThread {
	private RunOnFxThread() {
	}

	/**
	 * Agenda a execução na thread da aplicação JavaFX
	 * 
	 * @param runnable
	 *            código a ser executado
	 */
	public static void run(Runnable runnable) {
		// Returns immediately; runnables execute later on the FX thread, in submission order.
		Platform.runLater(runnable);
	}

}
