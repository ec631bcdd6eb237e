/*
 * Checks ForgotPasswordInteractor against a fake repository that records password changes and
 * remembered users. A new password that differs from its confirmation must fail before the
 * repository is called. A matching one must send the change and remember the returned user's id
 * and token.
 */
package com.zentebex.domain.interactor

import com.zentebex.domain.error.ApplicationErrors
import com.zentebex.domain.model.dto.User
import com.zentebex.domain.model.result.Result
import com.zentebex.domain.repository.ForgotPasswordRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ForgotPasswordInteractorTest {

    private class FakeForgotPasswordRepository : ForgotPasswordRepository {
        val changes = mutableListOf<String>()
        val remembered = mutableListOf<Pair<Int, String>>()

        override suspend fun changePassword(email: String, password: String): Result<User> {
            changes += password
            // Returns a fixed user, so the test can check that this user's ID and token are what
            // gets remembered.
            return Result.Success(User(ID = 4, token = "t-4"))
        }

        override fun rememberUser(userId: Int, userToken: String) {
            remembered += userId to userToken
        }
    }

    private val repository = FakeForgotPasswordRepository()
    private val interactor = ForgotPasswordInteractor(repository)

    @Test
    fun aMismatchIsRejectedWithoutARequest() = runBlocking {
        assertEquals(
            Result.Error(ApplicationErrors.PasswordsDoNotMatch),
            interactor.changePassword("anna@example.com", "new", "other")
        )
        assertEquals(emptyList<String>(), repository.changes)
    }

    @Test
    fun aChangeRemembersTheUser() = runBlocking {
        // The cast throws if the result is not Success, which fails the test.
        interactor.changePassword("anna@example.com", "new", "new") as Result.Success
        assertEquals(listOf("new"), repository.changes)
        assertEquals(listOf(4 to "t-4"), repository.remembered)
    }
}
