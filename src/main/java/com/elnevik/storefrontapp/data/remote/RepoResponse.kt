package com.elnevik.storefrontapp.data.remote

import okhttp3.Headers
import org.koin.java.KoinJavaComponent
import retrofit2.Response
import app.base.AppContextWrapper
import app.base.UpdateAppDialog
import versioning.Version

sealed class RepoResponse<T> {
  companion object {
    fun <T> create(error: Throwable): RepoErrorResponse<T> {
      return RepoErrorResponse<T>(error)
    }

    /**
     * It converts the  Response to a better formatted Response
     * @param response It takes a retrofit response
     * @return Success response if it has a body, Empty response if it doesn't have a body without any errors, or Error Response [RepoErrorResponse] if it contains an error
     */
    fun <T> create(response: Response<T>): RepoResponse<T> {
      checkForUpdate(response.raw().headers)
      return if (response.isSuccessful) {
        val body = response.body()
        if (body == null || response.raw().code == 204)
          RepoEmptyResponse()
        else
          RepoSuccessResponse(body)
      } else {
        when (response.raw().code) {
          403,401 -> {
            try {
              RepoErrorResponse(UnauthorizedException(response.errorBody()?.string()))
            } catch (e: Exception) {
              RepoErrorResponse(Exception())
            }
          }
          in 400..499 -> {
            try {
              RepoErrorResponse(ValidationException(response.errorBody()?.string()))
            } catch (e: Exception) {
              RepoErrorResponse(Exception())
            }
          }
          500 -> {
            RepoErrorResponse(Exception())
          }
          else -> {
            RepoErrorResponse(Exception())
          }
        }
      }
    }

    /**
     * checks the minimum-platform-version and latest-platform-version headers in the response to determine if the current version is force update , optional update or no update
     * and sets the update type in the [AppContextWrapper]
     * @param headers the headers of the raw response
     */
    private fun checkForUpdate(headers: Headers) {
      val minVersionString: String? = headers["x-minimum-platform-version"]
      val latestVersionString: String? = headers["x-latest-platform-version"]

      val currentVersionString: String = "1.12.0".split("-")[0].trim()
      val appContextWrapper: Lazy<AppContextWrapper> = KoinJavaComponent.inject(AppContextWrapper::class.java)
      if (minVersionString != null && latestVersionString != null) {
        when {
          ((Version(currentVersionString) >= Version(minVersionString)) && Version(currentVersionString).compareTo(Version(latestVersionString)) == -1) -> {
            appContextWrapper.value.setUpdateType(UpdateAppDialog.UpdateType.OPTIONAL_UPDATE)
          }

          (Version(currentVersionString).compareTo(Version(minVersionString)) == -1) -> {
            appContextWrapper.value.setUpdateType(UpdateAppDialog.UpdateType.FORCE_UPDATE)
          }

          else -> {
            appContextWrapper.value.setUpdateType(UpdateAppDialog.UpdateType.NO_UPDATE)
          }
        }
      }
    }
  }
}
