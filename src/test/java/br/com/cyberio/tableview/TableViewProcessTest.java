package br.com.cyberio.tableview;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.cyberio.TesteFx;
import br.com.cyberio.exemplo.Exemplo;
import br.com.cyberio.exemplo.Produto;
import br.com.cyberio.loader.FxmlLoad;
import br.com.cyberio.tableview.annotations.TableViewBase;

import java.util.List;

import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class TableViewProcessTest extends TesteFx {
	@Test
	void montaColunasDaEntidade() throws Exception {
		Stage tela = naFx(() -> {
			FxmlLoad.load(Exemplo.Tela.PRODUTOS, null, new Produto("Caneta", 10, 1.5), new Produto("Caderno", 2, 12.5));
			return ultimaJanela();
		});
		List<? extends TableColumn<?, ?>> colunas = ((TableView<?>) tela.getScene().getRoot()).getColumns();
		assertEquals(List.of("Nome", "Total", "quantidade"), colunas.stream().map(TableColumn::getText).toList());
		assertEquals(List.of(200.0, 100.0, 150.0), colunas.stream().map(TableColumn::getPrefWidth).toList());
		assertEquals(List.of("Caneta", 15.0, 10), colunas.stream().map(coluna -> coluna.getCellData(0)).toList());
		assertEquals(List.of("Caderno", 25.0, 2), colunas.stream().map(coluna -> coluna.getCellData(1)).toList());
		naFx(() -> {
			tela.close();
			return null;
		});
	}

	@Test
	void entidadeSemTableViewEntity() {
		Object controlador = new Object() {
			@TableViewBase(classe = String.class)
			TableView<String> tabela = new TableView<>();
		};
		IllegalArgumentException erro = assertThrows(IllegalArgumentException.class,
				() -> TableViewProcess.process(controlador));
		assertTrue(erro.getMessage().contains("java.lang.String"));
	}
}
