package br.com.cyberio.interfaces;

/**
 * Relative getPath values resolve from FxmlLoad's package; a leading slash means the classpath
 * root.
 */
public interface FxmlPathModel {
	/**
	 * Endereço do arquivo
	 * @return String
	 */
	String getPath();
	/**
	 * Titulo da janela
	 * @return String
	 */
	String getTitle();
}
