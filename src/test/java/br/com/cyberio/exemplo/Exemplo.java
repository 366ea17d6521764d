/*
 * Sample JavaFX application that opens the products screen with three Produto rows through
 * FxmlLoad. The enums below give the screen's FXML path, title and icon.
 */
package br.com.cyberio.exemplo;

import br.com.cyberio.interfaces.FxmlPathModel;
import br.com.cyberio.interfaces.ImagePathModel;
import br.com.cyberio.loader.FxmlLoad;

import java.io.IOException;

import javafx.application.Application;
import javafx.stage.Stage;

/**
 * Exemplo de aplicação que abre sua tela pela biblioteca
 */
public class Exemplo extends Application {
	public enum Tela implements FxmlPathModel {
		PRODUTOS;

		public String getPath() {
			return "/br/com/cyberio/exemplo/Produtos.fxml";
		}

		public String getTitle() {
			return "Produtos";
		}
	}

	public enum Icone implements ImagePathModel {
		EXEMPLO;

		public String getImagePath() {
			return "/br/com/cyberio/exemplo/icone.png";
		}
	}

	public static void main(String[] args) {
		launch(args);
	}

	@Override
	public void start(Stage primaryStage) throws IOException {
		// Passes null where the test passes a parent Stage. The trailing products are the data the
		// test expects to become the table's items.
		FxmlLoad.load(Tela.PRODUTOS, Icone.EXEMPLO, null, new Produto("Caneta", 10, 1.5), new Produto("Caderno", 3, 12.9),
				new Produto("Borracha", 5, 0.8));
	}
}
