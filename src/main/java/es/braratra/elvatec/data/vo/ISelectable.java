package es.braratra.elvatec.data.vo;

/**
 * Interfaz implementada por aquellos objetos cuyo estado puede cambiar
 * a seleccionado o no, sirve para poder evaluar qué objetos han sido seleccionados.
 */
public interface ISelectable {

    void setChecked(boolean isChecked);
    boolean isChecked();

}
