/*
 * Sample entity whose annotations drive the columns. nome is labelled Nome at width 200,
 * quantidade falls back to its field name and width 150, preco is left out, and getTotal adds a
 * Total column.
 */
package br.com.cyberio.exemplo;

import br.com.cyberio.tableview.annotations.FieldColumn;
import br.com.cyberio.tableview.annotations.MethodColumn;
import br.com.cyberio.tableview.annotations.NotIncludeField;
import br.com.cyberio.tableview.annotations.TableViewEntity;

/**
 * Entidade do exemplo mostrada na TableView
 */
@TableViewEntity
public class Produto {
	@FieldColumn(labelValue = "Nome", width = 200, index = 0)
	private String nome;
	private int quantidade;
	@NotIncludeField
	private double preco;

	public Produto(String nome, int quantidade, double preco) {
		this.nome = nome;
		this.quantidade = quantidade;
		this.preco = preco;
	}

	public String getNome() {
		return nome;
	}

	public int getQuantidade() {
		return quantidade;
	}

	@MethodColumn(labelValue = "Total", width = 100, index = 1)
	public double getTotal() {
		// For Caneta, 10 * 1.5 gives 15.0.
		return quantidade * preco;
	}
}
