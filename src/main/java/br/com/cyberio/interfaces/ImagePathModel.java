package br.com.cyberio.interfaces;

/**
 * Resolved through the FxmlPathModel object's class, so relative paths start there.
 */
public interface ImagePathModel {
	/**
	 * Caminho da imagem
	 * @return String
	 */
	String getImagePath();
}
