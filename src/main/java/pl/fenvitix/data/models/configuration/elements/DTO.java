package pl.fenvitix.data.models.configuration.elements;

import lombok.Getter;
import lombok.Setter;

/**
 * Wraps one value of a configuration element, so a sent null value differs from a field left out.
 */
@Getter
@Setter
public class DTO<T> {
    private T value;
}
