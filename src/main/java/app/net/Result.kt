/*
 * Pairs a nullable response and a nullable error from a network call, compared by value over both
 * fields.
 */
package app.net

class Result<T>(val response: T?, val error: Throwable?) {

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is Result<*>) return false

        if (response != other.response) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = response?.hashCode() ?: 0
        // Example: a response hash of 5 and no error gives 31 * 5 + 0 = 155.
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
            "Result(response=$response, error=$error)"
}
