package es.braratra.elvatec.data.bo;

/**
 * One store configuration entry: a parameter name and its value.
 */
public class ConfigurationBO {

    private String parametro;
    private String valor;

    public String getParametro() {
        return parametro;
    }

    public void setParametro(String parametro) {
        this.parametro = parametro;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
