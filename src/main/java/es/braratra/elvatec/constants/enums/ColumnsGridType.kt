/*
 * Lists the grid column options: disable two, disable four, or any.
 */
package es.braratra.elvatec.constants.enums

enum class ColumnsGridType {
    DISABLE_TWO_COLUMNS_GRID,
    DISABLE_FOUR_COLUMNS_GRID,
    ANY_COLUMNS_GRID
}
