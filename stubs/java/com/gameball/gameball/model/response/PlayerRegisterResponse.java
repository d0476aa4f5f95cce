// Stand-in for PlayerRegisterResponse of the Gameball SDK (not served by Maven Central).
package com.gameball.gameball.model.response;

public class PlayerRegisterResponse {
    private String gameballId;

    public String getGameballId() {
        return gameballId;
    }
}
