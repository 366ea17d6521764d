package br.com.cyberio.tableview;

import br.com.cyberio.tableview.annotations.FieldColumn;
import br.com.cyberio.tableview.annotations.MethodColumn;
import br.com.cyberio.tableview.annotations.NotIncludeField;
import br.com.cyberio.tableview.annotations.TableViewBase;
import br.com.cyberio.tableview.annotations.TableViewEntity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javafx.beans.property.ReadOnlyObjectWrapper;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableColumn.CellDataFeatures;
import javafx.scene.control.TableView;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.util.Callback;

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
				campo.setAccessible(true);
				((TableView<Object>) valor(campo, controlador)).getColumns().setAll(colunas(base.classe()));
			}
		}
	}

	private static List<TableColumn<Object, Object>> colunas(Class<?> entidade) {
		if (!entidade.isAnnotationPresent(TableViewEntity.class)) {
			throw new IllegalArgumentException(entidade.getName() + " não tem @TableViewEntity");
		}
		Map<TableColumn<Object, Object>, Integer> indices = new LinkedHashMap<>();
		for (Field campo : entidade.getDeclaredFields()) {
			if (!campo.isAnnotationPresent(NotIncludeField.class)) {
				FieldColumn coluna = campo.getAnnotation(FieldColumn.class);
				String titulo = coluna == null || coluna.labelValue().isEmpty() ? campo.getName() : coluna.labelValue();
				indices.put(coluna(titulo, coluna == null ? 150 : coluna.width(), new PropertyValueFactory<>(campo.getName())),
						coluna == null ? -1 : coluna.index());
			}
		}
		for (Method metodo : entidade.getDeclaredMethods()) {
			MethodColumn coluna = metodo.getAnnotation(MethodColumn.class);
			if (coluna != null) {
				indices.put(coluna(coluna.labelValue(), coluna.width(),
						celula -> new ReadOnlyObjectWrapper<>(valor(metodo, celula.getValue()))), coluna.index());
			}
		}
		List<TableColumn<Object, Object>> colunas = new ArrayList<>(indices.keySet());
		colunas.sort(Comparator.comparingInt(coluna -> indices.get(coluna) < 0 ? Integer.MAX_VALUE : indices.get(coluna)));
		return colunas;
	}

	private static TableColumn<Object, Object> coluna(String titulo, double largura,
			Callback<CellDataFeatures<Object, Object>, ObservableValue<Object>> valor) {
		TableColumn<Object, Object> coluna = new TableColumn<>(titulo);
		coluna.setPrefWidth(largura);
		coluna.setCellValueFactory(valor);
		return coluna;
	}

	private static Object valor(Object membro, Object objeto) {
		try {
			return membro instanceof Field ? ((Field) membro).get(objeto) : ((Method) membro).invoke(objeto);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
