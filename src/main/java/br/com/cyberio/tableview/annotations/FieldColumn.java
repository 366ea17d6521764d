package br.com.cyberio.tableview.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation para ser colocada nos atributos da entidade que deseja utilizar na TableView.
 */
@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface FieldColumn {

	/**
	 * O parametro label deve ser declarado com o nome do atributo da entidade.
	 * 
	 * @return String Valor do nome da entidade
	 */
	String labelValue() default "";

	/**
	 * Parametro altera o tamanho da coluna.
	 * 
	 * @return double largura da coluna
	 */
	double width() default 150.0;

	/**
	 * Parametro altera a ordem das colunas
	 */
	int index() default -1;
}
