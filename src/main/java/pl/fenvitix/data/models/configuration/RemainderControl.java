package pl.fenvitix.data.models.configuration;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The profile's reminders.
 */
@Getter
@Setter
public class RemainderControl {
    private List<Remainder> remainder = new ArrayList<>();
}
