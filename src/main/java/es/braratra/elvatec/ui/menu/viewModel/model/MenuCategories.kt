/*
 * Holds the men's and women's roots; either may be null.
 */
package es.braratra.elvatec.ui.menu.viewModel.model

import es.braratra.elvatec.data.bo.CategoryBO

data class MenuCategories(val manCategory: CategoryBO?, val womanCategory: CategoryBO?)
