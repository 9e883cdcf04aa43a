package es.braratra.elvatec.ui.widget.autoscrollheader
