package app.serialization.support

/**
 * Exception that carries the names of the missing fields.
 *
 * @param missingFields list of missing fields names
 */
public class MissingFieldsException(
    public val missingFields: List<String>,
    message: String?,
    cause: Throwable?
) : CodecException(message, cause)
