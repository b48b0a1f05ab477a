package pl.fenvitix.data.models;

import lombok.Getter;

/**
 * A REMOTE_LOG_START push; duration is the number of minutes, as text.
 */
@Getter
public class StartRemoteLog {
    private String duration;
}
