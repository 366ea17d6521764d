package br.com.cyberio;

import br.com.cyberio.util.RunOnFxThread;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.collections.ObservableList;
import javafx.stage.Stage;
import javafx.stage.Window;

/**
 * Base dos testes: inicia o JavaFX uma vez e executa código na sua thread
 */
public abstract class TesteFx {
	static {
		Platform.startup(() -> {
		});
		Platform.setImplicitExit(false);
	}

	/**
	 * Executa na thread do JavaFX e espera o resultado
	 */
	protected static <T> T naFx(Callable<T> codigo) throws Exception {
		CompletableFuture<T> resultado = new CompletableFuture<>();
		RunOnFxThread.run(() -> {
			try {
				resultado.complete(codigo.call());
			} catch (Exception e) {
				resultado.completeExceptionally(e);
			}
		});
		return resultado.get(10, TimeUnit.SECONDS);
	}

	/**
	 * Última janela aberta
	 */
	protected static Stage ultimaJanela() {
		ObservableList<Window> janelas = Window.getWindows();
		return (Stage) janelas.get(janelas.size() - 1);
	}
}
