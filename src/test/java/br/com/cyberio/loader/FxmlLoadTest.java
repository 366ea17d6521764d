/*
 * Tests FxmlLoad and TableViewProcess against the sample screen. The toolkit starts once, naFx
 * runs each step on the JavaFX thread and waits for its result, and ultimaJanela picks the window
 * just opened so that its title, icon, owner, modality, rows and columns can be checked.
 */
package br.com.cyberio.loader;

import static org.junit.jupiter.api.Assertions.*;

import br.com.cyberio.exemplo.Exemplo;
import br.com.cyberio.exemplo.Produto;
import br.com.cyberio.tableview.TableViewProcess;
import br.com.cyberio.tableview.annotations.TableViewBase;
import br.com.cyberio.util.RunOnFxThread;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.Window;
import javafx.stage.WindowEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FxmlLoadTest {
	@BeforeAll
	static void iniciaJavaFx() {
		// Platform.startup may run only once per JVM, so it sits in a static BeforeAll method.
		Platform.startup(() -> {
		});
		// Keeps the toolkit alive after a test closes its last window, so later tests can still
		// open screens.
		Platform.setImplicitExit(false);
	}

	private static <T> T naFx(Callable<T> codigo) throws Exception {
		CompletableFuture<T> resultado = new CompletableFuture<>();
		RunOnFxThread.run(() -> {
			try {
				resultado.complete(codigo.call());
			} catch (Throwable e) {
				resultado.completeExceptionally(e);
			}
		});
		// Waits at most 10 seconds. An exception thrown by codigo comes back wrapped in
		// ExecutionException, and a stuck FX thread gives TimeoutException.
		return resultado.get(10, TimeUnit.SECONDS);
	}

	private static Stage ultimaJanela() {
		// Relies on the newest window being last in Window.getWindows().
		return (Stage) Window.getWindows().get(Window.getWindows().size() - 1);
	}

	@Test
	void abreTelaFilhaComIconeEDados() throws Exception {
		Produto caneta = new Produto("Caneta", 10, 1.5);
		Produto caderno = new Produto("Caderno", 3, 12.9);
		Stage pai = naFx(Stage::new);
		Stage tela = naFx(() -> {
			// The parent is shown first and then passed as owner, and the test expects a
			// WINDOW_MODAL child.
			pai.show();
			FxmlLoad.load(Exemplo.Tela.PRODUTOS, Exemplo.Icone.EXEMPLO, pai, caneta, caderno);
			return ultimaJanela();
		});
		assertTrue(tela.isShowing());
		assertEquals("Produtos", tela.getTitle());
		assertEquals(1, tela.getIcons().size());
		assertSame(pai, tela.getOwner());
		assertEquals(Modality.WINDOW_MODAL, tela.getModality());
		// The root of Produtos.fxml is the table, and its items must match the data in order.
		assertEquals(List.of(caneta, caderno), ((TableView<?>) tela.getScene().getRoot()).getItems());

		naFx(() -> {
			// o evento consumido não fecha a janela sozinho: só Close() a fecha
			tela.addEventHandler(WindowEvent.WINDOW_CLOSE_REQUEST, WindowEvent::consume);
			tela.fireEvent(new WindowEvent(tela, WindowEvent.WINDOW_CLOSE_REQUEST));
			assertFalse(tela.isShowing());
			pai.close();
			return null;
		});
	}

	@Test
	void executaNaThreadDoJavaFx() throws Exception {
		assertTrue(naFx(Platform::isFxApplicationThread));
	}

	@Test
	void abreTelaSemPaiComAsColunasDaEntidade() throws Exception {
		Stage tela = naFx(() -> {
			FxmlLoad.load(Exemplo.Tela.PRODUTOS, null, new Produto("Caneta", 10, 1.5), new Produto("Caderno", 2, 12.5));
			return ultimaJanela();
		});
		assertNull(tela.getOwner());
		assertEquals(Modality.NONE, tela.getModality());
		List<? extends TableColumn<?, ?>> colunas = ((TableView<?>) tela.getScene().getRoot()).getColumns();
		// Nome (index 0) and Total (1) come before quantidade, which has no FieldColumn and so
		// sorts last.
		assertEquals(List.of("Nome", "Total", "quantidade"), colunas.stream().map(TableColumn::getText).toList());
		assertEquals(List.of(200.0, 100.0, 150.0), colunas.stream().map(TableColumn::getPrefWidth).toList());
		assertEquals(List.of("Caneta", 15.0, 10), colunas.stream().map(coluna -> coluna.getCellData(0)).toList());
		// Row two: 2 * 12.5 gives a total of 25.0.
		assertEquals(List.of("Caderno", 25.0, 2), colunas.stream().map(coluna -> coluna.getCellData(1)).toList());
		RunOnFxThread.run(tela::close);
	}

	@Test
	void entidadeSemTableViewEntity() {
		Object controlador = new Object() {
			@TableViewBase(classe = String.class)
			TableView<String> tabela = new TableView<>();
		};
		IllegalArgumentException erro = assertThrows(IllegalArgumentException.class,
				() -> TableViewProcess.process(controlador));
		assertTrue(erro.getMessage().contains("java.lang.String"));
	}
}
