/*
 * Products screen controller: FXML injects tabela, whose columns come from Produto, and setData
 * fills its rows.
 */
package br.com.cyberio.exemplo;

import br.com.cyberio.controller.GenericControllerImp;
import br.com.cyberio.tableview.annotations.TableViewBase;

import javafx.fxml.FXML;
import javafx.scene.control.TableView;

/**
 * Controlador da tela de produtos do exemplo
 */
public class ProdutosController extends GenericControllerImp {
	@FXML
	@TableViewBase(classe = Produto.class)
	private TableView<Produto> tabela;

	@Override
	public void setData(Object... args) {
		for (Object produto : args) {
			// Each argument must be a Produto, or the cast throws ClassCastException.
			tabela.getItems().add((Produto) produto);
		}
	}
}
