/*
 * Builds a controller's TableView columns from annotations on an entity class. process finds each
 * table field marked TableViewBase, colunas makes one column per included entity field and per
 * MethodColumn method, each paired with a sort index, and valor does the reflective reads.
 */
package br.com.cyberio.tableview;

import br.com.cyberio.tableview.annotations.FieldColumn;
import br.com.cyberio.tableview.annotations.MethodColumn;
import br.com.cyberio.tableview.annotations.NotIncludeField;
import br.com.cyberio.tableview.annotations.TableViewBase;
import br.com.cyberio.tableview.annotations.TableViewEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;

/**
 * Essa classe monta as colunas das TableView a partir das anotações da entidade
 */
public class TableViewProcess {
	private TableViewProcess() {
	}

	/**
	 * Monta as colunas de cada TableView do controlador anotada com {@link TableViewBase}
	 * 
	 * @param controlador
	 *            controlador da tela
	 * @throws IllegalArgumentException
	 *             se a entidade não tiver {@link TableViewEntity}
	 */
	@SuppressWarnings("unchecked")
	public static void process(Object controlador) {
		for (Field campo : controlador.getClass().getDeclaredFields()) {
			TableViewBase base = campo.getAnnotation(TableViewBase.class);
			if (base != null) {
				// The table field is normally private, so access is opened before valor reads it.
				// The field must already hold a TableView, or the cast or the getColumns call
				// fails.
				campo.setAccessible(true);
				// Negative indexes sort last. For Produto, nome (0) and getTotal (1) come first,
				// and the unannotated quantidade (-1, treated as Integer.MAX_VALUE) ends the row.
				// Ties keep map order because the sort is stable.
				Map<TableColumn<Object, Object>, Integer> colunas = colunas(base.classe());
				((TableView<Object>) valor(campo, controlador)).getColumns().setAll(colunas.keySet().stream()
						.sorted(Comparator.comparingInt(coluna -> colunas.get(coluna) < 0 ? Integer.MAX_VALUE : colunas.get(coluna)))
						.toList());
			}
		}
	}

	private static Map<TableColumn<Object, Object>, Integer> colunas(Class<?> entidade) {
		if (!entidade.isAnnotationPresent(TableViewEntity.class)) {
			throw new IllegalArgumentException(entidade.getName() + " não tem @TableViewEntity");
		}
		Map<TableColumn<Object, Object>, Integer> colunas = new LinkedHashMap<>();
		for (Field campo : entidade.getDeclaredFields()) {
			FieldColumn anotacao = campo.getAnnotation(FieldColumn.class);
			// Every field without NotIncludeField becomes a column, annotated or not. Without
			// FieldColumn it gets the field name as its label, width 150 and index -1.
			if (!campo.isAnnotationPresent(NotIncludeField.class)) {
				TableColumn<Object, Object> coluna = new TableColumn<>(
						anotacao == null || anotacao.labelValue().isEmpty() ? campo.getName() : anotacao.labelValue());
				coluna.setPrefWidth(anotacao == null ? 150 : anotacao.width());
				// PropertyValueFactory looks the value up by the field's name, so the entity needs
				// a matching property or getter such as getNome.
				coluna.setCellValueFactory(new PropertyValueFactory<>(campo.getName()));
				colunas.put(coluna, anotacao == null ? -1 : anotacao.index());
			}
		}
		for (Method metodo : entidade.getDeclaredMethods()) {
			MethodColumn anotacao = metodo.getAnnotation(MethodColumn.class);
			if (anotacao != null) {
				TableColumn<Object, Object> coluna = new TableColumn<>(anotacao.labelValue());
				coluna.setPrefWidth(anotacao.width());
				// The method is called with no arguments on each row's item. Reflection failures
				// surface as IllegalStateException from valor.
				coluna.setCellValueFactory(celula -> new ReadOnlyObjectWrapper<>(valor(metodo, celula.getValue())));
				colunas.put(coluna, anotacao.index());
			}
		}
		return colunas;
	}

	private static Object valor(Object membro, Object objeto) {
		try {
			return membro instanceof Field ? ((Field) membro).get(objeto) : ((Method) membro).invoke(objeto);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
