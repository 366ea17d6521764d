package br.com.cyberio.loader;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.cyberio.TesteFx;
import br.com.cyberio.controller.GenericControllerImp;
import br.com.cyberio.exemplo.Exemplo;
import br.com.cyberio.exemplo.Produto;
import br.com.cyberio.interfaces.FxmlPathModel;
import br.com.cyberio.util.RunOnFxThread;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.TableView;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

import org.junit.jupiter.api.Test;

class FxmlLoadTest extends TesteFx {
	/**
	 * Controlador da tela Vazia.fxml: anota se recebeu dados
	 */
	public static class Vazia extends GenericControllerImp {
		static boolean recebeuDados;

		@Override
		public void setData(Object... args) {
			recebeuDados = true;
		}
	}

	@Test
	void abreTelaFilhaComIconeEDados() throws Exception {
		Produto caneta = new Produto("Caneta", 10, 1.5);
		Produto caderno = new Produto("Caderno", 3, 12.9);
		Stage pai = naFx(() -> {
			Stage janela = new Stage();
			janela.show();
			return janela;
		});
		Stage tela = naFx(() -> {
			FxmlLoad.load(Exemplo.Tela.PRODUTOS, Exemplo.Icone.EXEMPLO, pai, caneta, caderno);
			return ultimaJanela();
		});
		assertTrue(tela.isShowing());
		assertEquals("Produtos", tela.getTitle());
		assertEquals(1, tela.getIcons().size());
		assertSame(pai, tela.getOwner());
		assertEquals(Modality.WINDOW_MODAL, tela.getModality());
		assertEquals(List.of(caneta, caderno), ((TableView<?>) tela.getScene().getRoot()).getItems());

		assertFalse(naFx(() -> {
			// o evento consumido não fecha a janela sozinho: só Close() a fecha
			tela.addEventHandler(WindowEvent.WINDOW_CLOSE_REQUEST, WindowEvent::consume);
			tela.fireEvent(new WindowEvent(tela, WindowEvent.WINDOW_CLOSE_REQUEST));
			boolean aberta = tela.isShowing();
			pai.close();
			return aberta;
		}));
	}

	@Test
	void abreTelaSemPaiNemDados() throws Exception {
		FxmlPathModel vazia = new FxmlPathModel() {
			public String getPath() {
				return "/br/com/cyberio/loader/Vazia.fxml";
			}

			public String getTitle() {
				return "Vazia";
			}
		};
		Stage tela = naFx(() -> {
			FxmlLoad.load(vazia, null);
			return ultimaJanela();
		});
		assertEquals("Vazia", tela.getTitle());
		assertNull(tela.getOwner());
		assertFalse(Vazia.recebeuDados);
		naFx(() -> {
			tela.close();
			return null;
		});
	}

	@Test
	void executaNaThreadDoJavaFx() throws Exception {
		CompletableFuture<Boolean> naThreadFx = new CompletableFuture<>();
		RunOnFxThread.run(() -> naThreadFx.complete(Platform.isFxApplicationThread()));
		assertTrue(naThreadFx.get(10, TimeUnit.SECONDS));
	}
}
