/*
 * Answers whether a user is logged in by reading shared-preferences storage, with no network call.
 */
package com.zentebex.data.repository

import com.zentebex.data.source.local.SharedPreferencesDataSource
import com.zentebex.domain.repository.AuthRepository

import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val sharedPrefs: SharedPreferencesDataSource
) : AuthRepository {

    override fun isUserLoggedIn(): Boolean = sharedPrefs.isUserLoggedIn()
}
