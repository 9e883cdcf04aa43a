/* The payment page's forms, each with its action and its named fields, handed to the app (ItxWebPayments.processFormData) as {"forms": [{"action", "elements"}]}. */
(function () {
    var forms = [];
    for (var i = 0; i < document.forms.length; i++) {
        var form = document.forms[i];
        var elements = {};
        for (var j = 0; j < form.elements.length; j++) {
            var element = form.elements[j];
            if (element.name) {
                elements[element.name] = element.value;
            }
        }
        forms.push({action: form.action, elements: elements});
    }
    ItxWebPayments.processFormData(JSON.stringify({forms: forms}));
})();
