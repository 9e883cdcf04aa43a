/*
 * Body for validating an SMS code.
 */
package es.braratra.elvatec.data.dto.request;

public class ValidateSMSCodeDTO{

    String validationCode;
    Integer type;
    Object data;

    public ValidateSMSCodeDTO(String validationCode, Integer type, String mail){
        this.validationCode = validationCode;
        this.type = type;
        // data is typed Object, but this constructor always fills it with a UserMail that wraps
        // the given mail.
        this.data = new UserMail(mail);
    }

    public class UserMail{

        String mail;

        public UserMail(String mail){
            this.mail = mail;
        }

    }

}
