/*
 * Checks that ProfileEditInteractor rejects bad input before it reaches ProfileRepository. The
 * fake records "user" and "password" for the two calls under test, so an empty list proves nothing
 * was sent. Each test then makes a valid call to show that the same path does reach the
 * repository.
 */
package com.zentebex.domain.interactor

import android.graphics.Bitmap
import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ProfileRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileEditInteractorTest {

    private class FakeProfileRepository : ProfileRepository {
        val calls = mutableListOf<String>()

        override suspend fun getUser(): Result<User> = Result.Success(User())

        override suspend fun updateUser(user: User): Result<User> = Result.Success(user).also { calls += "user" }

        override suspend fun updateImage(image: Bitmap): Result<User> = Result.Success(User())

        override suspend fun updatePassword(oldPass: String, newPass: String): Result<User> =
            Result.Success(User()).also { calls += "password" }
    }

    private val repository = FakeProfileRepository()
    private val interactor = ProfileEditInteractor(repository)

    @Test
    fun anEmptyUserIsNotSent() = runBlocking {
        // A blank firstName gives EmptyFields even though an ID is set.
        assertEquals(Result.Error(ApplicationErrors.EmptyFields), interactor.updateUser(User(firstName = "", ID = 2)))
        assertEquals(emptyList<String>(), repository.calls)

        // A user with only jobTitle given is accepted and sent once. The cast fails the test if
        // the result is an Error.
        interactor.updateUser(User(jobTitle = "Pilot")) as Result.Success
        assertEquals(listOf("user"), repository.calls)
    }

    @Test
    fun aPasswordMismatchIsNotSent() = runBlocking {
        // A new password that differs from its confirmation gives PasswordsDoNotMatch with no
        // request. A matching pair then goes through.
        assertEquals(Result.Error(ApplicationErrors.PasswordsDoNotMatch), interactor.updatePassword("old", "new", "other"))
        assertEquals(emptyList<String>(), repository.calls)

        interactor.updatePassword("old", "new", "new") as Result.Success
        assertEquals(listOf("password"), repository.calls)
    }
}
