package br.com.cyberio.loader;

import br.com.cyberio.controller.GenericControllerImp;
import br.com.cyberio.interfaces.FxmlPathModel;
import br.com.cyberio.interfaces.ImagePathModel;
import br.com.cyberio.tableview.TableViewProcess;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.stage.Modality;
import javafx.stage.Stage;

public class FxmlLoad {
	private FxmlLoad() {
	}

	/**
	 * Carrega uma tela filha de outra(pai)
	 * 
	 * @param path
	 *            "caminho/arquivo.fxml"
	 * @param stageRoot
	 *            Stage da janela pai
	 * @param args
	 *            dados passados ao controlador
	 * @throws IOException
	 *             se o arquivo fxml não puder ser carregado
	 */
	public static void load(FxmlPathModel path, Stage stageRoot, Object... args) throws IOException {
		loadAndImagem(path,stageRoot,null, args);
	}

	/**
	 * Carrega uma tela filha de outra(pai)
	 * 
	 * @param path
	 *            "caminho/arquivo.fxml"
	 * @param imagePath
	 *            caminho do ícone da janela
	 * @param stageRoot
	 *            Stage da janela pai
	 * @param args
	 *            dados passados ao controlador
	 * @throws IOException
	 *             se o arquivo fxml não puder ser carregado
	 */
	public static void load(FxmlPathModel path, ImagePathModel imagePath, Stage stageRoot, Object... args)
			throws IOException {
		loadAndImagem(path,stageRoot,imagePath, args);
	}

	/**
	 * The FXML controller must be a GenericControllerImp, or the assignment throws
	 * ClassCastException; no controller means NullPointerException.
	 */
	private static void loadAndImagem(FxmlPathModel path, Stage stageRoot,ImagePathModel pathToImage, Object... args) throws IOException {
		FXMLLoader loader = new FXMLLoader(FxmlLoad.class.getResource(path.getPath()));
		Stage newStage = new Stage();
		Parent root = loader.load();
		GenericControllerImp controlador = loader.getController();
		controlador.setStage(newStage);

		// setData is called only for a non-empty args array, including an explicit null.
		if (objIsNotEmpty(args)) {
			controlador.setData(args);
		}

		Scene scene = new Scene(root);
		newStage.setScene(scene);
		newStage.setTitle(path.getTitle());
		if (pathToImage != null) {
			// The icon path resolves from the path model's class package, not FxmlLoad's.
			newStage.getIcons().add(new Image(path.getClass().getResourceAsStream(pathToImage.getImagePath())));
		}
		// Only fires when the window is closed from outside, not on Stage.close() in code.
		newStage.setOnCloseRequest(event -> controlador.Close());
		// Without a parent the window is non-modal and unowned. Both calls must precede show() or
		// JavaFX throws IllegalStateException.
		if (stageRoot != null) {
			newStage.initModality(Modality.WINDOW_MODAL);
			newStage.initOwner(stageRoot);
		}
		TableViewProcess.process(controlador);
		newStage.show();

	}

	private static boolean objIsNotEmpty(Object... args) {
		return (args != null && args.length > 0);
	}
}
