package br.com.cyberio.controller;

import javafx.stage.Stage;

/**
 * Classe base dos controladores das telas carregadas pelo FxmlLoad
 */
public abstract class GenericControllerImp {
	/**
	 * Stage da janela da tela
	 */
	protected Stage stage;

	/**
	 * Guarda o Stage da janela da tela
	 * 
	 * @param stage
	 *            Stage da janela
	 */
	public void setStage(Stage stage) {
		this.stage = stage;
	}

	/**
	 * Recebe os dados passados ao FxmlLoad
	 * 
	 * @param args
	 *            dados passados ao controlador
	 */
	public abstract void setData(Object... args);

	/**
	 * Fecha a janela da tela
	 */
	public void Close() {
		// Requires setStage to have run first; with no Stage stored, this throws
		// NullPointerException.
		stage.close();
	}
}
