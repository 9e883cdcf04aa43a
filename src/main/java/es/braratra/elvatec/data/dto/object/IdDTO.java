package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * Entity used to serialize / deserialize id information.
 *
 */
public class IdDTO {


    @SerializedName("id")
    private Long id;

    public Long getId(){
        return id;
    }

    /**
     * There is no no-arg constructor; Gson can still build instances, but without running any
     * constructor.
     */
    public IdDTO(Long id){
        this.id = id;
    }

}
