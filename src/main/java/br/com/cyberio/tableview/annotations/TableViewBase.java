package br.com.cyberio.tableview.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Essa anotação deve ser posta no atributo que referencia a TableView. 
 * Essa anotação necessita definir qual entidade será pesquisada para ser colocada nas colunas.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value=ElementType.FIELD)
@Documented
public @interface TableViewBase {
	/**
	 * Classe de base para fazer pesquisa de objetos para popular coluna da TableView.
	 * 
	 * Exemplo:
	 * <br>
	 * 		<b>@TableViewBase(classe = Cliente.class)</b>
	 * 		 <br>
	 * 		 private TableView&lt;Cliente&gt; tabela;
	 * 
	 * @return Classe
	 */
	Class classe();
}
